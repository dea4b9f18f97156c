package com.bitmovin.player.core.subtitle

import android.net.Uri
import com.bitmovin.media3.common.MediaItem
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.SubtitleMediaSource
import com.bitmovin.player.core.k.SourceAction
import com.bitmovin.player.core.k.SourceState
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.trackselection.PlayerTrackSelector

/**
 * The subtitles of one source, what the player's subtitle flow (a_2) does not do: its side-loaded tracks
 * go into the store's track list and to the engine as SubtitleMediaSources; a selection goes through the
 * store, where SubtitleSelectionObserver turns it into SubtitleTrackChanged/SubtitleChanged, and
 * SubtitleTracksObserver reports the manifest's tracks as they come and go.
 */
internal class SourceSubtitles(
    private val sourceId: String,
    sideloadedTracks: List<SubtitleTrack>,
    private val store: Store,
    eventEmitter: PlayerEventEmitter,
    scopeProvider: ScopeProvider,
    dataSourceFactory: DataSource.Factory,
) : Disposable {
    /**
     * This is looked up once. The observers and select all act on this one source's state.
     */
    private val state = store.getSourceState(sourceId, SourceState::class)
    private val selectionObserver = SubtitleSelectionObserver(state, eventEmitter, PlayerTrackSelector(), scopeProvider)
    private val tracksObserver = SubtitleTracksObserver(scopeProvider, state, eventEmitter)

    /** The engine's sources of the side-loaded tracks (those with a url). */
    val mediaSources: List<MediaSource> = sideloadedTracks.filter { it.url != null }.map { track ->
        SubtitleMediaSource.Factory(dataSourceFactory)
            .apply { d = track.id }
            .createMediaSource(MediaItem.SubtitleConfiguration(Uri.parse(track.url), track.mimeType, track.language, track.label, track.id))
    }

    init {
        // This overwrites any tracks the state held, so the list starts with the side-loaded
        // tracks only. Tracks without a url are listed but get no media source.
        state.subtitleTracks.value = sideloadedTracks
    }

    /** Selects the track of that id, or none for null; an id no track has changes nothing. */
    fun select(trackId: String?) {
        // An unknown id returns before dispatching, so the current selection stays. A null id
        // dispatches null and clears it.
        val track = trackId?.let { id -> state.subtitleTracks.value.firstOrNull { it.id == id } ?: return }
        store.dispatch(SourceAction.SelectSubtitleTrack(sourceId, track))
    }

    override fun dispose() {
        // Only the observers are disposed here. The store's state and the media sources built
        // above are not touched.
        selectionObserver.dispose()
        tracksObserver.dispose()
    }
}
