/*
 * Dagger factory that turns eight injected providers into a new ExoPlayerWrapper. get pulls one
 * value from each provider and passes them to the wrapper constructor, so each get builds a
 * separate wrapper and a separate engine. create is a static shortcut with the same parameters as
 * the constructor.
 */
package com.bitmovin.player.core.exoplayer;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics.ReadingPeriodTrackingCollector;
import com.bitmovin.player.core.bandwidth.PlayerBandwidthMeter;
import com.bitmovin.player.core.k.StateStore;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerWrapperFactory implements Factory {
    public final Provider contextProvider;
    public final Provider storeProvider;
    public final Provider scopeProviderProvider;
    public final Provider trackSelectorProvider;
    public final Provider loadControlProvider;
    public final Provider analyticsCollectorProvider;
    public final Provider bandwidthMeterProvider;
    public final Provider exoPlayerConfigProvider;

    /**
     * The config parameter is typed Factory yet stored in a Provider field; this compiles because
     * Dagger's Factory extends Provider.
     */
    public ExoPlayerWrapperFactory(Provider contextProvider, Provider storeProvider, Provider scopeProviderProvider, Provider trackSelectorProvider, Provider loadControlProvider, Provider analyticsCollectorProvider, Provider bandwidthMeterProvider, Factory exoPlayerConfigProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.scopeProviderProvider = scopeProviderProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.loadControlProvider = loadControlProvider;
        this.analyticsCollectorProvider = analyticsCollectorProvider;
        this.bandwidthMeterProvider = bandwidthMeterProvider;
        this.exoPlayerConfigProvider = exoPlayerConfigProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in constructor order. Each cast throws ClassCastException if a
        // provider yields another type, and whether a provider returns a shared or a new instance
        // depends on its binding.
        Context context = (Context)this.contextProvider.get();
        StateStore store = (StateStore)this.storeProvider.get();
        ScopeProvider scopeProvider = (ScopeProvider)this.scopeProviderProvider.get();
        PlayerTrackSelector trackSelector = (PlayerTrackSelector)this.trackSelectorProvider.get();
        PlayerLoadControl loadControl = (PlayerLoadControl)this.loadControlProvider.get();
        ReadingPeriodTrackingCollector analyticsCollector = (ReadingPeriodTrackingCollector)this.analyticsCollectorProvider.get();
        PlayerBandwidthMeter bandwidthMeter = (PlayerBandwidthMeter)this.bandwidthMeterProvider.get();
        ExoPlayerConfig exoPlayerConfig = (ExoPlayerConfig)this.exoPlayerConfigProvider.get();
        // Argument order must match ExoPlayerWrapper's constructor: context, store, scope
        // provider, track selector, load control, collector, meter, config.
        return new ExoPlayerWrapper(context, store, scopeProvider, trackSelector, loadControl, analyticsCollector, bandwidthMeter, exoPlayerConfig);
    }

    /**
     * Takes the same eight arguments in the same order as the constructor and adds no checks.
     */
    public static ExoPlayerWrapperFactory create(Provider contextProvider, Provider storeProvider, Provider scopeProviderProvider, Provider trackSelectorProvider, Provider loadControlProvider, Provider analyticsCollectorProvider, Provider bandwidthMeterProvider, Factory exoPlayerConfigProvider) {
        return new ExoPlayerWrapperFactory(contextProvider, storeProvider, scopeProviderProvider, trackSelectorProvider, loadControlProvider, analyticsCollectorProvider, bandwidthMeterProvider, exoPlayerConfigProvider);
    }
}
