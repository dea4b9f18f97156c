/*
 * Hands out the MetadataSurrogate serializer singleton; instances hold no state of their own.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class MetadataSurrogateCompanion {
    // the argument is only a marker
    public MetadataSurrogateCompanion(int marker) {
        this();
    }

    private MetadataSurrogateCompanion() {
    }

    public final KSerializer serializer() {
        return MetadataSurrogateSerializer.INSTANCE;
    }
}
