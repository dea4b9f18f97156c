/*
 * get() always returns null. The PlaceholderHolder is only dereferenced, so a null holder throws
 * NullPointerException instead.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;

public final class StubHolderProviderA implements Factory {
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
