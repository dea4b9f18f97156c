/*
 * Turns PlayerState messages from the cast messaging service into subtitle change events. A
 * coroutine mirrors the local player's subtitle track from the store into activeSubtitleTrack. The
 * listener compares the receiver's subtitleId against that track, and when they differ it emits
 * SubtitleTrackChanged and SubtitleChanged through the cast event emitter, then records the new
 * track. dispose removes the listener before cancelling the scope, which stops the collector as
 * well.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastEventListener
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class CastPlayerStateObserver(
    scopeProvider: ScopeProvider,
    private val store: Store,
    private val castMessagingService: CastMessagingService
) : Disposable {

    private val scope: CoroutineScope = scopeProvider.getScope(null)
    /**
     * Written by both the store collector and the cast listener, so it holds whichever value was
     * set last.
     */
    private var activeSubtitleTrack: SubtitleTrack? = null
    private var collectJob: Job? = null
    private val playerStateListener = PlayerStateListener(this)

    init {
        // Registered before the collector starts, so a message that arrives early is compared
        // against a null current track.
        castMessagingService.addListener(PrivateCastEvent.PlayerState::class, playerStateListener)
        scope.launch {
            collectJob = launch { collectPlayerState() }
        }
    }

    private suspend fun collectPlayerState() {
        store.localPlayer.playerState.all()
            .collect { localPlayerState ->
                localPlayerState.subtitleTrack.let {
                    activeSubtitleTrack = it
                }
            }
    }

    override fun dispose() {
        castMessagingService.removeListener(playerStateListener)
        // Cancelling the scope also cancels collectJob, because that job was launched as its
        // child.
        scope.cancel()
    }

    private data class PlayerStateListener(val parent: CastPlayerStateObserver) :
        CastEventListener<PrivateCastEvent.PlayerState> {
        override fun onReceiveEvent(event: PrivateCastEvent.PlayerState) {
            val selectedTrackIdentifier = event.subtitleId
            var newSubtitleTrack = parent.activeSubtitleTrack

            // A null identifier from the receiver keeps the current track, so no change event is
            // emitted for it.
            if (selectedTrackIdentifier != null
                && newSubtitleTrack?.identifier != selectedTrackIdentifier
            ) {
                // Built from the identifier alone, with the remaining constructor arguments fixed,
                // because the message carries only the ID.
                newSubtitleTrack = SubtitleTrack(selectedTrackIdentifier, selectedTrackIdentifier, false, "off")
            }

            // The identity check passes only when a track was built just above. For example,
            // active "en" and subtitleId "de" emit events with old "en" and new "de".
            if (newSubtitleTrack != null && newSubtitleTrack !== parent.activeSubtitleTrack) {
                parent.castMessagingService.castEventEmitter.emit(
                    SourceEvent.SubtitleTrackChanged(
                        parent.activeSubtitleTrack,
                        newSubtitleTrack
                    )
                )
                parent.castMessagingService.castEventEmitter.emit(
                    SourceEvent.SubtitleChanged(
                        parent.activeSubtitleTrack,
                        newSubtitleTrack
                    )
                )
                // Updated only after both emits, so both events report the same old track.
                parent.activeSubtitleTrack = newSubtitleTrack
            }
        }
    }
}
