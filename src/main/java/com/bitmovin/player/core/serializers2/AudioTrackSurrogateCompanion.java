/*
 * Hands out the shared AudioTrackSurrogateSerializer instance as the serializer for
 * AudioTrackSurrogate values. The int constructor argument is ignored.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class AudioTrackSurrogateCompanion {
    private AudioTrackSurrogateCompanion() {
    }

    public AudioTrackSurrogateCompanion(int defaultConstructorMarker) {
        this();
    }

    public final KSerializer serializer() {
        return AudioTrackSurrogateSerializer.INSTANCE;
    }
}
