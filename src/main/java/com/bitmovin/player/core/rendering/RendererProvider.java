/*
 * A Dagger factory that supplies the track selector for the engine's renderers.
 */
package com.bitmovin.player.core.rendering;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The track selection the engine's renderers play.
 */
public final class RendererProvider implements Factory<Object> {
    public final Provider rendererFactoryProvider;

    public RendererProvider(Provider rendererFactoryProvider) {
        this.rendererFactoryProvider = rendererFactoryProvider;
    }

    @Override
    public Object get() {
        // Built anew on each call, so two get() calls give two distinct selectors.
        return new com.bitmovin.player.core.trackselection.PlayerTrackSelector();
    }
}
