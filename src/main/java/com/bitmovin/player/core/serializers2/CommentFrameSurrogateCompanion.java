/*
 * Hands out the single shared CommentFrameSurrogateSerializer; the int constructor only delegates
 * to the private one.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class CommentFrameSurrogateCompanion {
    private CommentFrameSurrogateCompanion() {
    }

    public CommentFrameSurrogateCompanion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return CommentFrameSurrogateSerializer.INSTANCE;
    }
}
