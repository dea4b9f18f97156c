package com.bitmovin.player.core.serializers2;

/**
 * Returns the shared serializer instance; the int argument is ignored.
 */
public final class AdBreakConfigSurrogateCompanion {

    public AdBreakConfigSurrogateCompanion(int marker) {
        this();
    }

    public tl.c serializer() {
        return AdBreakConfigSurrogateSerializer.INSTANCE;
    }

    private AdBreakConfigSurrogateCompanion() {}

}
