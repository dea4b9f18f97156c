package com.bitmovin.player.core.serializers2;

import tl.c;

public final class CommentFrameSurrogateCompanion {
    private CommentFrameSurrogateCompanion() {
    }

    public CommentFrameSurrogateCompanion(int i) {
        this();
    }

    /**
     * Returns the shared singleton, never a new serializer.
     */
    public final c serializer() {
        return CommentFrameSurrogateSerializer.INSTANCE;
    }
}
