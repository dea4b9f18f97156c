/*
 * get() always returns null. The PlayerModuleC holder is only dereferenced, so null throws
 * NullPointerException instead.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;

public final class StubNProvider implements Factory {
    public final PlayerModuleC holder;

    public StubNProvider(PlayerModuleC playerModuleC) {
        this.holder = playerModuleC;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return null;
    }
}
