/*
 * Emits added, removed and tracks-changed subtitle events by diffing each list from the source's
 * subtitleTracks flow against the last one seen. Sidecar tracks are left out of every comparison
 * and event. A single coroutine collects the flow, and currentSubtitleTracks is updated only after
 * the diff has been dispatched, so each diff runs against the prior list.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.PlayerEventEmitter
import com.bitmovin.player.core.k.SourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SubtitleTracksObserver(
    scopeProvider: ScopeProvider,
    private val store: SourceState,
    private val eventEmitter: PlayerEventEmitter
) : Disposable {

    private val scope: CoroutineScope = scopeProvider.getScope(null)

    private var tracksJob: Job? = null
    private var eventJob: Job? = null

    private var previousSubtitleTracks: List<SubtitleTrack> = emptyList()
    private var currentSubtitleTracks: List<SubtitleTrack> = previousSubtitleTracks

    init {
        scope.launch {
            tracksJob = launch { collectTrackList() }
        }
    }

    private suspend fun collectTrackList() {
        store.state.subtitleTracks.all().collect { subtitleTracks ->
            dispatchTrackListChanges(subtitleTracks)
            currentSubtitleTracks = subtitleTracks
        }
    }

    private fun dispatchTrackListChanges(newTrackList: List<SubtitleTrack>) {
        // Sidecar tracks are filtered from both sides, so adding or removing one never produces an
        // event here.
        val oldTracks = (currentSubtitleTracks + previousSubtitleTracks).filterNot { it.isSidecar }
        val newTracks = newTrackList.filterNot { it.isSidecar }

        // List subtraction drops elements equal to any in the other list. For example, old [A, B]
        // and new [B, C] give removed [A] and added [C], followed by SubtitleTracksChanged([A, B],
        // [B, C]).
        val removedTracks = oldTracks - newTracks
        val addedTracks = newTracks - oldTracks

        // Events go out in a fixed order: every removal, then every addition, then at most one
        // SubtitleTracksChanged.
        removedTracks.forEach { eventEmitter.emit(SourceEvent.SubtitleTrackRemoved(it)) }
        removedTracks.forEach { @Suppress("DEPRECATION") eventEmitter.emit(SourceEvent.SubtitleRemoved(it)) }
        addedTracks.forEach { eventEmitter.emit(SourceEvent.SubtitleTrackAdded(it)) }
        addedTracks.forEach {
            @Suppress("DEPRECATION") eventEmitter.emit(
                SourceEvent.SubtitleAdded(
                    it
                )
            )
        }
        // A list that differs only in order or in sidecar tracks emits nothing.
        if (removedTracks.isNotEmpty() || addedTracks.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.SubtitleTracksChanged(oldTracks, newTracks))
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
