/*
 * Maintains a PlayerState snapshot of the cast receiver, rebuilt from the remote media status on
 * every progress tick. It serves as the event source for private cast events by delegating to the
 * private emitter. Listeners are attached on the main thread at construction and again on each
 * CastStarted. CastStopped resets the snapshot and the playlist aggregator, and dispose detaches
 * the listeners. Each attach also hands the current remote client to the playlist aggregator.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.eventbus.EventSource
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.eventbus.PrivateEventEmitter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal class CastStateManager(
    private val castContext: CastContext,
    private val playlistStateAggregator: PlaylistStateAggregator,
    private val eventEmitter: PrivateEventEmitter,
    private val publicEventEmitter: PlayerEventEmitter,
    private val mainHandler: Handler,
) : Disposable,
    EventSource<PrivateCastEvent> by eventEmitter {
    companion object {
        @JvmStatic
        fun attachListeners(castStateManager: CastStateManager) {
            // A disposed manager may still have an attach pending on the handler, so this check
            // keeps a late call from re-registering listeners.
            if (castStateManager.isDisposed) {
                // if we were already disposed, abort attempting to attach listeners.
                return
            }

            // attempt to monitor the remote media client
            val remoteMediaClient = castStateManager.castContext.remoteMediaClient()
            if (remoteMediaClient != null) {
                // remove first so that the listeners are never registered twice
                remoteMediaClient.removeProgressListener(castStateManager.remoteListener)
                remoteMediaClient.unregisterCallback(castStateManager.statusCallback)
                // Progress callbacks are requested every 500 ms, and each one triggers a state
                // update.
                remoteMediaClient.addProgressListener(castStateManager.remoteListener, 500L)
                remoteMediaClient.registerCallback(castStateManager.statusCallback)
                // The aggregator gets the current client so it can resolve the receiver's current
                // item.
                castStateManager.playlistStateAggregator.onRemoteClientChanged(remoteMediaClient)
            } else {
                // Without a client only a warning is emitted; the next attempt happens on the next
                // CastStarted.
                castStateManager.publicEventEmitter.emit(
                    PlayerEvent.Warning(
                        PlayerWarningCode.General,
                        "Could not attach listeners to remote media client.",
                    ),
                )
            }
        }

        @JvmStatic
        fun updateState(
            castStateManager: CastStateManager,
            remoteMediaClient: RemoteMediaClient,
            timeShift: Double? = null,
            subtitleTrack: SubtitleTrack? = null,
            audioTrack: AudioTrack? = null,
        ) {
            // The new state is derived from the previous snapshot and the client's current media
            // status; track and time shift arguments default to null when only progress changed.
            synchronized(castStateManager.playerState) {
                castStateManager.playerState = onPlayerStateUpdated(
                    castStateManager.playerState,
                    remoteMediaClient.mediaStatus,
                    subtitleTrack,
                    audioTrack,
                    timeShift,
                )
            }
        }
    }

    /**
     * The progress values are ignored; the client is fetched again from the cast context and its
     * media status is used instead.
     */
    private val remoteListener = RemoteMediaClient.ProgressListener { _, _ ->
        castContext.remoteMediaClient()?.let { updateState(this, it) }
    }
    private val statusCallback = StatusCallback(this)

    private var isDisposed = false

    /**
     * Replaced as a whole by updateState and reset rather than mutated in place.
     */
    internal var playerState = PlayerState()

    init {
        publicEventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        publicEventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)

        // The CastContext can only be accessed on the main thread.
        ThreadingUtil.runOnHandler(mainHandler) {
            attachListeners(this)
        }
    }

    /**
     * Clears the snapshot and the aggregator together, so both start empty for the next session.
     */
    fun reset() {
        synchronized(playerState) {
            playerState = PlayerState()
            playlistStateAggregator.reset()
        }
    }

    override fun dispose() {
        // Set first so that any attach already queued on the handler sees it and aborts.
        isDisposed = true

        publicEventEmitter.off(::onCastStarted)
        publicEventEmitter.off(::onCastStopped)

        // The CastContext can only be accessed on the main thread.
        ThreadingUtil.runOnHandler(mainHandler) {
            // Listener removal has to use the same instances that attachListeners registered.
            castContext.remoteMediaClient()?.let {
                it.removeProgressListener(remoteListener)
                it.unregisterCallback(statusCallback)
            }
        }
    }

    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        ThreadingUtil.runOnHandler(mainHandler) {
            attachListeners(this)
        }
    }

    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        reset()
    }
}
