/*
 * Its serializer() returns the shared ChapterTocFrameSurrogateSerializer instance; the int
 * constructor only delegates to the private no-argument one.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class ChapterTocFrameSurrogateCompanion {
    // the argument is ignored
    public ChapterTocFrameSurrogateCompanion(int marker) {
        this();
    }

    private ChapterTocFrameSurrogateCompanion() {
    }

    public final KSerializer serializer() {
        return ChapterTocFrameSurrogateSerializer.INSTANCE;
    }
}
