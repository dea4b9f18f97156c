package com.bitmovin.player.core.serializers;

import json.CoreServices;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    private ServiceLocator() {
    }

    /**
     * Returns the value held in SerializerRegistry.lazySerializer4; the cast fails unless it is a
     * CoreServices.
     */
    public static CoreServices getServices() {
        return (CoreServices) SerializerRegistry.lazySerializer4.getValue();
    }
}
