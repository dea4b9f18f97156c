package com.bitmovin.player.core.serializers2;

/**
 * Returns the shared serializer instance for AudioTrackSurrogate.
 */
public final class AudioTrackSurrogateCompanion {
    private AudioTrackSurrogateCompanion() {
    }

    /**
     * The int argument is ignored; it only selects a distinct constructor.
     */
    public AudioTrackSurrogateCompanion(int defaultConstructorMarker) {
        this();
    }

    public final tl.c serializer() {
        return AudioTrackSurrogateSerializer.INSTANCE;
    }
}
