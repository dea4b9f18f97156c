/*
 * get() always returns null. The holder is only dereferenced, so a null holder throws
 * NullPointerException instead.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;

public final class StubCKeyProvider implements Factory {
    public final NullableModule holder;

    public StubCKeyProvider(NullableModule module) {
        this.holder = module;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return null;
    }
}
