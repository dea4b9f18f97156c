/*
 * Creates a PlaylistComponent2 for each PlaylistConfig, attached to the stored
 * PlayerComponentLite. Each call gives the new graph fresh instances of its three playlist
 * modules.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.di2.AuxiliaryModule;
import com.bitmovin.player.core.di2.PlaceholderHolder;
import com.bitmovin.player.core.di2.NullableModule;

public final class PlaylistComponentFactory implements PlaylistComponentApi.Factory {
    public final PlayerComponentLite playerComponent;

    public PlaylistComponentFactory(PlayerComponentLite playerComponentLite) {
        playerComponent = playerComponentLite;
    }

    /**
     * Separate calls yield independent playlist graphs; they share only the player component
     * passed to each.
     */
    @Override
    public final PlaylistScope createPlaylistComponent(PlaylistConfig playlistConfig) {
        return new PlaylistComponent2(playerComponent, new AuxiliaryModule(), new PlaceholderHolder(), new NullableModule(), playlistConfig);
    }
}
