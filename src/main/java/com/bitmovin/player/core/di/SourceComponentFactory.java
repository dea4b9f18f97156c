/*
 * Creates per-source components bound to a fixed PlayerComponent and PlaylistComponent pair,
 * passing through the caller's match id and feature config.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.eventbus.FeatureConfig;

public final class SourceComponentFactory implements SourceComponentApi.Factory {
    public final PlayerComponent playerComponent;
    public final PlaylistComponent playlistComponent;

    public SourceComponentFactory(
        PlayerComponent playerComponent,
        PlaylistComponent playlistComponent
    ) {
        this.playerComponent = playerComponent;
        this.playlistComponent = playlistComponent;
    }

    @Override
    public final component.SourceComponent createSourceComponent(
        String matchId,
        FeatureConfig featureConfig
    ) {
        // getClass() serves only as a null check. A null matchId or featureConfig throws a
        // NullPointerException here, before any component is built.
        matchId.getClass();
        featureConfig.getClass();
        return new component.SourceComponent(
            playerComponent,
            playlistComponent,
            matchId,
            featureConfig,
            0
        );
    }
}
