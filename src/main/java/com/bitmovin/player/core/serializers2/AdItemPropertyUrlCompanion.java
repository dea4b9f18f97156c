package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.KSerializer;

/** Hands out the shared AdItemPropertyUrlSerializer instance; the int argument is ignored. */
public final class AdItemPropertyUrlCompanion {
    public AdItemPropertyUrlCompanion(int marker) {
    }

    /**
     * Every call returns the same instance. Nothing is built here.
     */
    public KSerializer serializer() {
        return AdItemPropertyUrlSerializer.INSTANCE;
    }
}
