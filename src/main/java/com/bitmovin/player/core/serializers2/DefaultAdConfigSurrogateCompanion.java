/*
 * Hands out the shared DefaultAdConfigSurrogateSerializer; the int constructor ignores its
 * argument and only delegates to the private one.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class DefaultAdConfigSurrogateCompanion {
    private DefaultAdConfigSurrogateCompanion() {
    }

    public DefaultAdConfigSurrogateCompanion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return DefaultAdConfigSurrogateSerializer.INSTANCE;
    }
}
