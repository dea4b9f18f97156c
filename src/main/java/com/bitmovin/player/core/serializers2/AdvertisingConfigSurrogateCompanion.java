/*
 * Hands out the shared AdvertisingConfigSurrogateSerializer; the int constructor ignores its
 * argument and only delegates to the private one.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class AdvertisingConfigSurrogateCompanion {
    private AdvertisingConfigSurrogateCompanion() {
    }

    public AdvertisingConfigSurrogateCompanion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return AdvertisingConfigSurrogateSerializer.INSTANCE;
    }
}
