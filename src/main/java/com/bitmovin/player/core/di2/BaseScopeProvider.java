/*
 * Each get() call returns a new DefaultScopeProvider as the ScopeProvider. It has no injected
 * dependencies.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.base.scope.DefaultScopeProvider;

import dagger.internal.Factory;

public final class BaseScopeProvider implements Factory {
    @Override
    public final Object get() {
        ScopeModule.Companion.getClass();
        ScopeProvider.Companion.getClass();
        return new DefaultScopeProvider();
    }
}
