/*
 * Supplies serializer() for SingleSourceAdItemSurrogate, always returning the shared
 * SingleSourceAdItemSurrogateSerializer; the int constructor ignores its argument.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class SingleSourceAdItemSurrogateCompanion {

    private SingleSourceAdItemSurrogateCompanion() {
    }

    public SingleSourceAdItemSurrogateCompanion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return SingleSourceAdItemSurrogateSerializer.INSTANCE;
    }
}
