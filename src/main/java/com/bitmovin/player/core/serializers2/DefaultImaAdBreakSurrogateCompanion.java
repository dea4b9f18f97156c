/*
 * Supplies serializer() for DefaultImaAdBreakSurrogate, always returning the shared
 * DefaultImaAdBreakSurrogateSerializer; the int constructor ignores its argument.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class DefaultImaAdBreakSurrogateCompanion {

    private DefaultImaAdBreakSurrogateCompanion() {
    }

    public DefaultImaAdBreakSurrogateCompanion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return DefaultImaAdBreakSurrogateSerializer.INSTANCE;
    }
}
