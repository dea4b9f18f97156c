/*
 * Supplies serializer() for TextInformationFrameSurrogate, always returning the shared
 * TextInformationFrameSurrogateSerializer; the int constructor ignores its argument.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class TextInformationFrameSurrogateCompanion {

    private TextInformationFrameSurrogateCompanion() {
    }

    public TextInformationFrameSurrogateCompanion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return TextInformationFrameSurrogateSerializer.INSTANCE;
    }
}
