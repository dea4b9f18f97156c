package com.bitmovin.player.core.vr;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No VR service: 360 video is not part of this player build.
 */
public final class VrServiceProvider implements Factory<Object> {
    public final Provider eventBusProvider;

    public VrServiceProvider(Provider eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // Always null, whatever eventBusProvider holds. Callers must handle having no VR service.
        return null;
    }
}
