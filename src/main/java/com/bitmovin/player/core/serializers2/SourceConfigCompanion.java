/*
 * Provides the source configuration serializer singleton; the int constructor argument is ignored
 * and only forwards to the private constructor.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class SourceConfigCompanion {
    private SourceConfigCompanion() {
    }

    public SourceConfigCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return SourceConfigSurrogateSerializer.INSTANCE;
    }
}
