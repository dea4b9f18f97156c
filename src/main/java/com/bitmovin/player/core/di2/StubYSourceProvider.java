/*
 * get() always returns null. The PlayerModuleE module is only dereferenced, so null throws
 * NullPointerException instead.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;

public final class StubYSourceProvider implements Factory {
    public final PlayerModuleE module;

    public StubYSourceProvider(PlayerModuleE playerModuleE) {
        this.module = playerModuleE;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return null;
    }
}
