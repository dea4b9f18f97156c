package com.bitmovin.player.core.di2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.base.scope.DefaultScopeProvider;

import ik.b_2;

public final class BaseScopeProvider implements b_2 {
    @Override
    public final Object get() {
        ScopeModule.Companion.getClass();
        ScopeProvider.Companion.getClass();
        return new DefaultScopeProvider();
    }
}
