package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class Companion {
    // the argument is ignored
    public Companion(int marker) {
        this();
    }

    private Companion() {
    }

    /**
     * Always returns the shared ChapterTocFrameSurrogateSerializer instance rather than a new
     * serializer.
     */
    public final KSerializer serializer() {
        return ChapterTocFrameSurrogateSerializer.INSTANCE;
    }
}
