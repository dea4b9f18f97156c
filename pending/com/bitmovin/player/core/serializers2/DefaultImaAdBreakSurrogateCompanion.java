package com.bitmovin.player.core.serializers2;

/**
 * Companion that returns the shared DefaultImaAdBreakSurrogateSerializer instance.
 */
public final class DefaultImaAdBreakSurrogateCompanion {

    private DefaultImaAdBreakSurrogateCompanion() {
    }

    public DefaultImaAdBreakSurrogateCompanion(int i) {
        this();
    }

    public final tl.c serializer() {
        return DefaultImaAdBreakSurrogateSerializer.INSTANCE;
    }
}
