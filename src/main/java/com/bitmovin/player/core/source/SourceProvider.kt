package com.bitmovin.player.core.source

import com.bitmovin.player.api.source.SourceConfig

/** A source the player holds, with its config. */
interface Source {
    fun getConfig(): SourceConfig
}

/** The player's sources by id. */
interface SourceProvider {
    fun getSource(sourceId: String): Source
}
