package adplayer

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.player.PlayerDelegate

/*
 * The ad player's listeners (registered by PlayerDelegate on its player): each tells the ad player's
 * VideoAdPlayerCallbacks what its event says.
 */

/** The adapters the handlers tell the callbacks through: an error, the ad's first play, a play after a pause. */
internal class CallbackGroup(
    val error: ErrorCallbackAdapter,
    val started: PlayerStateCallbackAdapter,
    val resumed: PlayerStateCallbackAdapter,
)

/** Kind 0 (the only one) tells each callback onError with the message. */
internal class ErrorCallbackAdapter(private val player: PlayerDelegate, private val kind: Int) : (String) -> Unit {
    init {
        // Any other kind would leave invoke without a meaning, so construction fails with
        // IllegalArgumentException.
        require(kind == 0) { "Unknown error callback kind $kind" }
    }

    override fun invoke(message: String) = player.callbacks.forEach { it.onError(message) }
}

/** Kind 0 tells each callback onPlay (the ad starts), kind 1 onResume (it plays on after a pause). */
internal class PlayerStateCallbackAdapter(private val player: PlayerDelegate, private val kind: Int) : () -> Unit {
    init {
        // The check keeps kind to 0 or 1, since invoke treats every kind but 0 as onResume.
        require(kind == 0 || kind == 1) { "Unknown player state callback kind $kind" }
    }

    override fun invoke() = player.callbacks.forEach { if (kind == 0) it.onPlay() else it.onResume() }
}

internal class ErrorHandler(private val player: PlayerDelegate) : (PlayerEvent.Error) -> Unit {
    /**
     * An error with no message is reported by its code's string form.
     */
    override fun invoke(event: PlayerEvent.Error) = player.eventHandlers.error(event.message ?: event.code.toString())
}

internal class PausedHandler(private val player: PlayerDelegate) : (PlayerEvent.Paused) -> Unit {
    override fun invoke(event: PlayerEvent.Paused) = player.callbacks.forEach { it.onPause() }
}

/** A play request after a pause resumes the ad; the first one after a load waits for Playing. */
internal class PlayHandler(private val player: PlayerDelegate) : (PlayerEvent.Play) -> Unit {
    override fun invoke(event: PlayerEvent.Play) {
        // While a reload is pending, a Play is not reported as a resume; the start is reported on
        // Playing instead.
        if (!player.pendingReload) {
            player.eventHandlers.resumed()
        }
    }
}

/** The first Playing after loadUrl starts the ad. */
internal class PlayingHandler(private val player: PlayerDelegate) : (PlayerEvent.Playing) -> Unit {
    override fun invoke(event: PlayerEvent.Playing) {
        if (player.pendingReload) {
            // The flag is cleared before started(), so later Playing events start nothing and
            // later Play events count as resumes.
            player.pendingReload = false
            player.eventHandlers.started()
        }
    }
}

internal class PlaybackFinishedHandler(private val player: PlayerDelegate) : (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(event: PlayerEvent.PlaybackFinished) = player.callbacks.forEach { it.onEnded() }
}

internal class SourceLoadedHandler(private val player: PlayerDelegate) : (SourceEvent.Loaded) -> Unit {
    override fun invoke(event: SourceEvent.Loaded) = player.callbacks.forEach { it.onLoaded() }
}

/** The ad's progress: its time and duration in seconds. */
internal class TimeChangedHandler(private val player: PlayerDelegate) : (PlayerEvent.TimeChanged) -> Unit {
    /**
     * The time comes from the event, but the duration is read from the player on every tick.
     */
    override fun invoke(event: PlayerEvent.TimeChanged) = player.callbacks.forEach { it.onAdProgress(event.time, player.duration) }
}
