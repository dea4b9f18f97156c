/*
 * Companion holder whose serializer() returns the single shared AdBreakConfigSurrogateSerializer
 * used for ImaAdBreakSurrogate values.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class AdBreakConfigSurrogateCompanion {

    public AdBreakConfigSurrogateCompanion(int marker) {
        this();
    }

    public KSerializer serializer() {
        return AdBreakConfigSurrogateSerializer.INSTANCE;
    }

    private AdBreakConfigSurrogateCompanion() {}

}
