package com.bitmovin.player.core.serializers2;

/**
 * Companion that returns the shared TextInformationFrameSurrogateSerializer instance.
 */
public final class TextInformationFrameSurrogateCompanion {

    private TextInformationFrameSurrogateCompanion() {
    }

    public TextInformationFrameSurrogateCompanion(int i) {
        this();
    }

    public final tl.c serializer() {
        return TextInformationFrameSurrogateSerializer.INSTANCE;
    }
}
