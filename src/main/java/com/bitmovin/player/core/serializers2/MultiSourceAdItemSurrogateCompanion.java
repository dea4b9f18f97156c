/*
 * Returns the shared MultiSourceAdItemSurrogateSerializer instance; the int constructor just
 * delegates to the private no-argument constructor, ignoring its argument.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.KSerializer;

public final class MultiSourceAdItemSurrogateCompanion {
    private MultiSourceAdItemSurrogateCompanion() {
        super();
    }

    public MultiSourceAdItemSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return MultiSourceAdItemSurrogateSerializer.INSTANCE;
    }
}
