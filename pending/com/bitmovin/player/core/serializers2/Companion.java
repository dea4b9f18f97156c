package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class Companion {
    private Companion() {
    }

    // Synthetic marker constructor; the argument is ignored.
    public Companion(int marker) {
        this();
    }

    /**
     * Always returns the same ViewingDirectionSurrogateSerializer singleton.
     */
    public final KSerializer serializer() {
        return ViewingDirectionSurrogateSerializer.INSTANCE;
    }
}
