package com.bitmovin.player.core.di

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.source.PlaylistController
import com.bitmovin.player.core.source.SourceRegistry
import com.bitmovin.player.core.eventbus.FeatureConfig
import component.SourceComponent

/** Builds one player's object graph and hands out the player. */
interface PlayerBuilder {
    val player: Player
}

/** A player component: its player and the factory of its playlist components. */
interface PlayerComponentApi : PlayerBuilder {
    fun player(): Player

    fun playlistFactory(): PlaylistScope.Factory

    override val player: Player get() = player()
}

/** The scope of one playlist of a player. */
interface PlaylistScope : ComponentScope {
    /** Creates the playlist components of a player. */
    interface Factory
}

/** The component of an ad player (PlayerComponentLite): it has no licence check. */
interface PlayerComponentLiteApi : PlayerComponentApi

/** A playlist's component: its controller, its source registry and the factory of its sources' components. */
interface PlaylistComponentApi : PlaylistScope {
    fun playlistController(): PlaylistController

    fun getSourceRegistry(): SourceRegistry

    fun getPlaybackFactory(): SourceComponentApi.Factory

    /** Creates a playlist's component from its config. */
    interface Factory : PlaylistScope.Factory {
        fun createPlaylistComponent(playlistConfig: PlaylistConfig): PlaylistScope
    }
}

/** The component of one source of a playlist. */
interface SourceComponentApi {
    /** Creates the components of a playlist's sources; an ad player's sources have none. */
    interface Factory {
        fun createSourceComponent(matchId: String, featureConfig: FeatureConfig): SourceComponent =
            throw UnsupportedOperationException("This player's sources have no source component")
    }
}

/** Creates the source components of an ad player's playlist; it keeps the player and playlist components. */
class LiteSourceComponentFactory(
    val playerComponent: PlayerComponentLite,
    val playlistComponent: PlaylistComponent2,
) : SourceComponentApi.Factory
