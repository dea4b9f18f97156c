package com.bitmovin.player.api.source

/** A source loaded into a player: its config and how far it is loaded. */
interface Source {
    val config: SourceConfig
    val loadingState: LoadingState
}
