/*
 * Hands out the shared PrivFrameSurrogateSerializer instance as the serializer for
 * PrivFrameSurrogate values. The int constructor argument is ignored.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class PrivFrameSurrogateCompanion {
    private PrivFrameSurrogateCompanion() {
    }

    public PrivFrameSurrogateCompanion(int defaultConstructorMarker) {
        this();
    }

    public final KSerializer serializer() {
        return PrivFrameSurrogateSerializer.INSTANCE;
    }
}
