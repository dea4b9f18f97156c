package com.bitmovin.player.core.model

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.util.TileSize

/** What a thumbnail track's master playlist asks for: its url and its image playlists. */
object SourceRequests {
    /**
     * url is the master playlist's; each Source's uri is relative to it.
     */
    class SourceRequest(val url: String, val sources: List<Source>)

    /** An image playlist of the master playlist, its uri relative to it, and its tile size. */
    class Source(val uri: String, val tileSize: TileSize)
}

/** The thumbnails read from each image playlist. */
object LoadedSources {
    /**
     * Keeps the tile size with its thumbnails.
     */
    class LoadedSource(val thumbnails: List<Thumbnail>, val tileSize: TileSize)
}
