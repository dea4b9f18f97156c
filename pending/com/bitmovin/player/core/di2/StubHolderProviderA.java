package com.bitmovin.player.core.di2;

import ik.b_2;

public final class StubHolderProviderA implements b_2 {
    public final PlaceholderHolder holder;

    public StubHolderProviderA(PlaceholderHolder placeholderHolder) {
        this.holder = placeholderHolder;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return null;
    }
}
