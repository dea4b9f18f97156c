package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import com.bitmovin.player.core.player.PlayerFactoryKt;
import com.bitmovin.player.core.source.SourceTrackMapper;
import com.bitmovin.player.core.state.PlaylistState;
import com.bitmovin.player.core.state.StateHolder;
import ik.b_2;
import ik.c;
import pk.l_2;
import pk.o_2;
import yh.a_2;

/**
 * Builds the initial PlaylistState from the playlist's source ids and the configured initial
 * playlist state.
 */
public final class PlaylistSourceProvider implements b_2 {
    public final Provider playerConfigProvider;
    public final Provider playlistConfigProvider;

    public PlaylistSourceProvider(c playerConfigProvider, c playlistConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.playlistConfigProvider = playlistConfigProvider;
    }

    @Override
    public final Object get() {
        PlayerConfig playerConfig = (PlayerConfig) this.playerConfigProvider.get();
        PlaylistConfig playlistConfig = (PlaylistConfig) this.playlistConfigProvider.get();
        MeasurementLogger.Companion.getClass();
        a_2.q(playerConfig, "playerConfig");
        a_2.q(playlistConfig, "playlistConfig");
        List internalSources = PlayerFactoryKt.toInternalSources(playlistConfig);
        ArrayList arrayList = new ArrayList(l_2.q0(internalSources, 10));
        Iterator iterator = internalSources.iterator();
        // Each id is added in playlist order. An empty playlist gives an empty id list.
        while (iterator.hasNext()) {
            arrayList.add(((SourceTrackMapper) iterator.next()).getId());
        }
        // The same id list seeds the first two holders. The third holds
        // playlistOptions.initialState unchanged.
        return new PlaylistState(new StateHolder(arrayList), new StateHolder(o_2.D0(arrayList)), new StateHolder(playerConfig.playlistOptions.initialState));
    }
}
