/*
 * Hands out the one shared ChapterFrameSurrogateSerializer instance through serializer(); neither
 * constructor keeps any state.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.KSerializer;

public final class ChapterFrameSurrogateCompanion
{
    // The argument is unused.
    public ChapterFrameSurrogateCompanion(int marker) {
        this();
    }
    
    public final KSerializer serializer() {
        return ChapterFrameSurrogateSerializer.INSTANCE;
    }

    private ChapterFrameSurrogateCompanion() {
    }
}
