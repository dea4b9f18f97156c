/*
 * Dagger factory that keeps the PlayerModuleE it was given; its get call dereferences that
 * delegate and then returns null.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;

public final class DelegatingProvider implements Factory {
    public final PlayerModuleE delegate;

    public DelegatingProvider(PlayerModuleE delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        delegate.getClass();
        return null;
    }
}
