/*
 * get() always returns null. The holder is only dereferenced, so a null holder throws
 * NullPointerException.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;

public final class StubCProvider implements Factory {
    public final NullableModule holder;

    public StubCProvider(NullableModule module) {
        this.holder = module;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return null;
    }
}
