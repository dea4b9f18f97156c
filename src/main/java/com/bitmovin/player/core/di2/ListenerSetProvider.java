/*
 * Returns a new ListenerSet on every call. The module is only dereferenced, so a null module
 * throws NullPointerException.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.advertising.ListenerSet;

import dagger.internal.Factory;

public final class ListenerSetProvider implements Factory {
    public final PlayerModuleB module;

    public ListenerSetProvider(PlayerModuleB playerModuleB) {
        this.module = playerModuleB;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new ListenerSet();
    }
}
