package com.bitmovin.player.core.serializers2;

/**
 * Companion that hands out the shared SingleSourceAdItemSurrogateSerializer instance.
 */
public final class SingleSourceAdItemSurrogateCompanion {

    private SingleSourceAdItemSurrogateCompanion() {
    }

    public SingleSourceAdItemSurrogateCompanion(int i) {
        this();
    }

    public final tl.c serializer() {
        return SingleSourceAdItemSurrogateSerializer.INSTANCE;
    }
}
