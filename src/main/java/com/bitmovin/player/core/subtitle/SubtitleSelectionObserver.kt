/*
 * Emits SubtitleTrackChanged and the deprecated SubtitleChanged whenever the source's subtitle
 * selection changes. Two coroutines, one on selectedSubtitleTrack and one on nativeSubtitleTrack,
 * write the same previousTrack/currentTrack pair, so the reported old track is whatever either
 * stream set last. Events fire only when the new value differs by equals, and dispose cancels the
 * scope along with both collectors.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.PlayerEventEmitter
import com.bitmovin.player.core.k.SourceState
import com.bitmovin.player.core.trackselection.PlayerTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SubtitleSelectionObserver(
    private val store: SourceState,
    private val eventEmitter: PlayerEventEmitter,
    private val trackSelector: PlayerTrackSelector,
    scopeProvider: ScopeProvider
) : Disposable {

    private val scope: CoroutineScope = scopeProvider.getScope(null)

    private var selectionJob: Job? = null
    private var trackListJob: Job? = null

    private var previousTrack: SubtitleTrack? = null
    private var currentTrack: SubtitleTrack? = null

    init {
        scope.launch {
            selectionJob = launch { observeSelectedTrack() }
            trackListJob = launch { observeTrackList() }
        }
    }

    private suspend fun observeSelectedTrack() {
        // A null handle maps to no track, so going from "en" to null emits a change whose new
        // track is null.
        store.state.selectedSubtitleTrack.all().collect { handle ->
            previousTrack = currentTrack
            currentTrack = handle?.track
            emitSubtitleChanged(previousTrack, currentTrack)
        }
    }

    @Suppress("DEPRECATION")
    private fun emitSubtitleChanged(oldTrack: SubtitleTrack?, newTrack: SubtitleTrack?) {
        // Compared with equals, so when both streams report the same track one after the other,
        // only the first report produces events.
        if (newTrack != oldTrack) {
            eventEmitter.emit(SourceEvent.SubtitleTrackChanged(oldTrack, newTrack))
            eventEmitter.emit(SourceEvent.SubtitleChanged(oldTrack, newTrack))
        }
    }

    private suspend fun observeTrackList() {
        store.state.nativeSubtitleTrack.all()
            .collect { nativePlayerSelectedTrack ->
                previousTrack = currentTrack
                currentTrack = nativePlayerSelectedTrack
                emitSubtitleChanged(previousTrack, currentTrack)
            }
    }

    override fun dispose() {
        scope.cancel()
    }
}
