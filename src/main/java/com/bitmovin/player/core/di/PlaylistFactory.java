package com.bitmovin.player.core.di;

/**
 * The playlist factory of a main player: it holds the player component its playlist components
 * share.
 */
public final class PlaylistFactory implements PlaylistScope.Factory {
    public final PlayerComponent playerComponent;

    public PlaylistFactory(PlayerComponent playerComponent) {
        this.playerComponent = playerComponent;
    }
}
