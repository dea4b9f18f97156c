package com.bitmovin.player.core.serializers2;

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
    public final tl.c serializer() {
        return ChapterTocFrameSurrogateSerializer.INSTANCE;
    }
}
