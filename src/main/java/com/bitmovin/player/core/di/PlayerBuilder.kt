package com.bitmovin.player.core.di

import com.bitmovin.player.api.Player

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
