/*
 * Builds the initial PlaylistState from the playlist config. Its sources are converted to internal
 * sources, and their ids are collected in order. Those ids seed two state holders, the second from
 * a separate list made with toList. The third holder takes the initial state from the player's
 * playlist options.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import com.bitmovin.player.core.player.PlayerFactoryKt;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.state.PlaylistState;
import com.bitmovin.player.core.state.StateHolder;
import dagger.internal.Factory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSourceProvider implements Factory {
    public final Provider playerConfigProvider;
    public final Provider playlistConfigProvider;

    public PlaylistSourceProvider(Factory playerConfigProvider, Factory playlistConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.playlistConfigProvider = playlistConfigProvider;
    }

    @Override
    public final Object get() {
        PlayerConfig playerConfig = (PlayerConfig) this.playerConfigProvider.get();
        PlaylistConfig playlistConfig = (PlaylistConfig) this.playlistConfigProvider.get();
        MeasurementLogger.Companion.getClass();
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(playlistConfig, "playlistConfig");
        List internalSources = PlayerFactoryKt.toInternalSources(playlistConfig);
        // collectionSizeOrDefault gives the list's size as the starting capacity, or 10 if the
        // value is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(internalSources, 10));
        Iterator iterator = internalSources.iterator();
        while (iterator.hasNext()) {
            // Ids keep the source order. Example: sources A then B give the id list [A, B].
            arrayList.add(((InternalSource) iterator.next()).getId());
        }
        // The two id lists are distinct objects with equal contents, so a later change to the
        // first list does not alter the second.
        return new PlaylistState(new StateHolder(arrayList), new StateHolder(CollectionsKt.toList(arrayList)), new StateHolder(playerConfig.playlistOptions.initialState));
    }
}
