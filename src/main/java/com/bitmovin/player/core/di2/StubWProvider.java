/*
 * get() always returns null. The PlayerModuleD holder is only dereferenced, so null throws
 * NullPointerException instead.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;

public final class StubWProvider implements Factory {
    public final PlayerModuleD holder;

    public StubWProvider(PlayerModuleD playerModuleD) {
        this.holder = playerModuleD;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return null;
    }
}
