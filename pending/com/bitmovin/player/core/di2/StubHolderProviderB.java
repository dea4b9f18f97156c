package com.bitmovin.player.core.di2;

import ik.b_2;

public final class StubHolderProviderB implements b_2 {
    public final PlaceholderHolder holder;

    public StubHolderProviderB(PlaceholderHolder placeholderHolder) {
        this.holder = placeholderHolder;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return null;
    }
}
