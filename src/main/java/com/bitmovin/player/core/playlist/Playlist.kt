package com.bitmovin.player.core.playlist

import com.bitmovin.player.core.player.SourceTrackMapper

/** The player's playlist, as the cast parts seek in it. */
interface Playlist {
    /**
     * time is a position within the given source, not within the whole playlist.
     */
    fun seek(source: SourceTrackMapper, time: Double)
}

/** Told when the source that plays changes (null: none). */
interface PlaylistTransitioningService {
    fun onSourceChanged(source: SourceTrackMapper?)
}
