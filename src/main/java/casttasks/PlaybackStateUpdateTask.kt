package casttasks

import com.bitmovin.player.core.cast.CastMuteTracker
import com.bitmovin.player.core.cast.CastSessions
import com.bitmovin.player.core.n.CastState
import kotlin.coroutines.Continuation

/**
 * CastMuteTracker's action on each change of where the content plays: once a session is connected the
 * tracker listens to its device's volume and mute, which it takes over at once. A suspending action
 * that never suspends (its second argument is the completion the compiled form is made with).
 */
class PlaybackStateUpdateTask(private val tracker: CastMuteTracker, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(state: Any?, continuation: Continuation<Unit>): Any? {
        val session = CastSessions.getCurrentSession(tracker.castContext)
        // Nothing is registered unless the state is Connected and a session exists.
        if (state == CastState.Connected && session != null) {
            session.d.add(tracker.callback)
            // Read right after registering, so the current volume and mute apply without waiting
            // for a change.
            CastMuteTracker.updateMuteState(tracker)
        }
        // Returning Unit rather than the suspended marker means the call completes without
        // suspending.
        return Unit
    }
}

/** Posted to the main thread: kind 0 ends the current cast session (the player stops casting). */
class CastMainThreadTask(private val kind: Int) : Runnable {
    init {
        require(kind == 0) { "Unknown cast main thread task kind $kind" }
    }

    override fun run() {
        // Each safe call makes a missing manager, context or session manager a no-op. The true
        // argument also stops casting.
        com.bitmovin.player.casting.BitmovinCastManager.instance?.castContext?.sessionManager?.endCurrentSession(true)
    }
}
