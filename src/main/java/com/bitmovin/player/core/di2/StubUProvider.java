/*
 * get() always returns null. The AuxiliaryModule holder is only dereferenced, so null throws
 * NullPointerException.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;

public final class StubUProvider implements Factory {
    public final AuxiliaryModule holder;

    public StubUProvider(AuxiliaryModule module) {
        this.holder = module;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return null;
    }
}
