/*
 * A Dagger factory that builds a new HttpService on each get(); the scope provider it is given is
 * stored but not passed to the service.
 */
package com.bitmovin.player.core.source;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The HTTP client the licence check posts through.
 */
public final class SourceLoaderProvider implements Factory<Object> {
    public final Provider scopeProviderProvider;

    public SourceLoaderProvider(Provider scopeProviderProvider) {
        this.scopeProviderProvider = scopeProviderProvider;
    }

    @Override
    public Object get() {
        return new com.bitmovin.player.core.h.HttpService();
    }
}
