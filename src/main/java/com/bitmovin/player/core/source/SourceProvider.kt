package com.bitmovin.player.core.source

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.audiotracks.TrackIndexMapper

/** A source the player holds, with its config. */
interface Source {
    val config: SourceConfig

    /** Maps this source's track ids to its track groups; null when it has none. */
    fun trackIndexMapper(): TrackIndexMapper? = null
}

/** The player's sources by id. */
interface SourceProvider {
    /**
     * This is the only member without a default. get(String?) calls it for any non-null id. With
     * the default empty sources, currentSource throws NoSuchElementException.
     */
    fun getSource(sourceId: String): Source

    /** The playlist's sources, in order; none for a provider that only finds sources by id. */
    val sources: List<InternalSource> get() = emptyList()

    /** The source playing now; the playlist's first unless a provider tracks it. */
    val currentSource: InternalSource get() = sources.first()

    /** The source playing now; null without one. */
    val activeSource: InternalSource? get() = sources.firstOrNull()

    /** The source with this id; null for a null id. */
    fun get(sourceId: String?): Source? = sourceId?.let { getSource(it) }
}
