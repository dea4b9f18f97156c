package com.bitmovin.player.core.serializers2;

import tl.c;

public final class DrmConfigSurrogateCompanion {
    private DrmConfigSurrogateCompanion() {
    }

    public DrmConfigSurrogateCompanion(int i) {
        this();
    }

    /**
     * Returns the shared singleton, so every caller gets the same serializer and descriptor.
     */
    public final c serializer() {
        return DrmConfigSurrogateSerializer.INSTANCE;
    }
}
