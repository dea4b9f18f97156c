/*
 * get() always returns null. The PlayerModuleE module is only dereferenced, so null throws
 * NullPointerException instead.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;

public final class StubYProvider implements Factory {
    public final PlayerModuleE module;

    public StubYProvider(PlayerModuleE playerModuleE) {
        this.module = playerModuleE;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return null;
    }
}
