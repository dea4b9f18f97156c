/*
 * A Provider that builds a new TrackSource on each get from a ScopeProvider, a Store and a
 * CastConfig. The field named sourceProvider supplies the Store.
 */
package com.bitmovin.player.core.audiotracks;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastConfig;
import com.bitmovin.player.core.k.Store;

import javax.inject.Provider;

public final class TrackSourceFactory implements Provider {
    public final Provider configProvider;
    public final Provider scopeProvider;
    public final Provider sourceProvider;

    public TrackSourceFactory(Provider scopeProvider, Provider sourceProvider, Provider configProvider) {
        this.scopeProvider = scopeProvider;
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProvider.get();
        // If the provider gives any type other than Store, this cast fails when get runs.
        Store store = (Store) this.sourceProvider.get();
        CastConfig castConfig = (CastConfig) this.configProvider.get();
        return new TrackSource(scopeProvider, store, castConfig);
    }
}
