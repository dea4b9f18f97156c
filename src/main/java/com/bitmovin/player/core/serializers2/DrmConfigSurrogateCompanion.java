/*
 * Hands out the single shared DrmConfigSurrogateSerializer; the int constructor only delegates to
 * the private one.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class DrmConfigSurrogateCompanion {
    private DrmConfigSurrogateCompanion() {
    }

    public DrmConfigSurrogateCompanion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return DrmConfigSurrogateSerializer.INSTANCE;
    }
}
