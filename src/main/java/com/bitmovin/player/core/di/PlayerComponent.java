/*
 * Builds the player-level object graph by hand. The constructor wraps the caller's config,
 * context, license key holder and ExoPlayer config as instance factories. It then wires a chain of
 * providers, each built from providers already assigned. Every provider is wrapped in DoubleCheck,
 * so a wrapped provider is first asked for its value on the first get(); that value is cached and
 * handed to every dependent. player() asks the provider at the top of the chain, whose inputs are
 * most of the others. playlistFactory() hands this component to a PlaylistFactory.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.di2.HandlerProvider;
import com.bitmovin.player.core.di2.LiveLatencyControllerProvider;
import com.bitmovin.player.core.di2.MainLooperProvider;
import com.bitmovin.player.core.di2.PlayerModuleA;
import com.bitmovin.player.core.di2.PlayerModuleB;
import com.bitmovin.player.core.di2.PlayerModuleE;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.h.LicenseKeyHolder;
import com.bitmovin.player.core.source.PlayerSourceProvider;

import javax.inject.Provider;

/**
 * Player-level dependency graph; every provider is created once and scoped to this component.
 */
public final class PlayerComponent implements PlayerComponentApi {

    /**
     * Holds this component so playlistFactory() can pass it on; it is set before any provider is
     * built.
     */
    public final PlayerComponent self;
    /**
     * Wraps the caller's PlayerConfig; get() returns that same object.
     */
    public dagger.internal.Factory playerConfig;
    public dagger.internal.Factory appContext;
    /**
     * The provider fields are raw Provider types, so callers cast what get() returns, as player()
     * does.
     */
    public Provider mainLooperProvider;
    public Provider handlerProvider;
    public Provider eventBusProvider;
    public Provider clockProvider;
    public Provider liveLatencyControllerProvider;
    public Provider eventEmitterProvider;
    public Provider sourceConfigProvider;
    public Provider connectivityProvider;
    public Provider httpClientProvider;
    /**
     * Wraps the LicenseKeyHolder passed to the constructor; drmServiceProvider is its only reader.
     */
    public dagger.internal.Factory drmConfig;
    public Provider sourceLoaderProvider;
    public Provider drmServiceProvider;
    public Provider adServiceProvider;
    public Provider rendererFactoryProvider;
    public Provider rendererProvider;
    public Provider trackSelectorProvider;
    public Provider meterProvider;
    public Provider bandwidthMeterProvider;
    public Provider loadControlProvider;
    public Provider exoPlayerProvider;
    public Provider audioFocusProvider;
    public Provider mediaSessionProvider;
    public Provider playerSourceProvider;
    public Provider loggerProvider;
    public Provider storageProvider;
    public Provider httpRequestProvider;
    public Provider castContextProvider;
    public Provider castManagerProvider;
    public Provider subtitleServiceProvider;
    public Provider vrServiceProvider;
    public Provider playerModuleBServiceProvider;
    public Provider playerModuleESourceProvider;
    public Provider playerModuleEServiceProvider;
    public Provider playerModuleEDelegateProvider;
    public Provider playerProvider;
    public Provider lifecycleProvider;
    public Provider uiServiceProvider;
    public Provider lifecycleObserverProvider;
    public Provider playerModuleAContextProvider;
    public Provider playerModuleAResourceProvider;
    public Provider metricsProvider;

    /**
     * Assignment order matters: each provider is built from fields set on earlier lines, and a
     * field read before its own assignment is still null. Example: eventBusProvider reads
     * handlerProvider, which reads mainLooperProvider, which reads appContext, so those lines must
     * keep that order. No DoubleCheck-wrapped provider is asked for its value during construction.
     */
    public PlayerComponent(
            PlayerModuleA playerModuleA,
            PlayerModuleB playerModuleB,
            PlayerModuleE playerModuleE,
            Context context,
            PlayerConfig playerConfig,
            LicenseKeyHolder licenseKeyHolder,
            ExoPlayerConfig exoPlayerConfig) {
        this.self = this;
        // InstanceFactory.create rejects null, so a null PlayerConfig, Context, LicenseKeyHolder
        // or ExoPlayerConfig fails with a NullPointerException at its create call.
        this.playerConfig = dagger.internal.InstanceFactory.create(playerConfig);
        this.appContext = dagger.internal.InstanceFactory.create(context);
        // DoubleCheck.provider calls the wrapped provider on the first get(), caches the result
        // with double-checked locking, and returns that value on every later get(). This gives at
        // most one instance of each service per component.
        this.mainLooperProvider = dagger.internal.DoubleCheck.provider(new MainLooperProvider(playerModuleA, appContext));
        this.handlerProvider = dagger.internal.DoubleCheck.provider(new HandlerProvider(playerModuleA, mainLooperProvider));
        this.eventBusProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.eventbus.EventBusProvider(handlerProvider));
        // Singleton factories such as SystemClockProvider.INSTANCE take no inputs, so their
        // position only has to precede their first reader.
        this.clockProvider = dagger.internal.DoubleCheck.provider(clock.SystemClockProvider.INSTANCE);
        // The explicit this. is needed because the constructor parameter playerConfig, a raw
        // PlayerConfig, shadows the Factory field the provider expects.
        this.liveLatencyControllerProvider = dagger.internal.DoubleCheck.provider(new LiveLatencyControllerProvider(this.playerConfig));
        this.eventEmitterProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.event.EventEmitterProvider(clockProvider, liveLatencyControllerProvider));
        this.sourceConfigProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.source.SourceConfigProvider(appContext, this.playerConfig));
        this.connectivityProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.connectivity.ConnectivityProvider(appContext, eventBusProvider));
        this.httpClientProvider = dagger.internal.DoubleCheck.provider(http.HttpClientProvider.INSTANCE);
        this.drmConfig = dagger.internal.InstanceFactory.create(licenseKeyHolder);
        this.sourceLoaderProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.source.SourceLoaderProvider(httpClientProvider));
        // The DRM service reads six earlier providers, including drmConfig and
        // sourceLoaderProvider, so both must stay above this line.
        this.drmServiceProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.drm.DrmServiceProvider.create(httpClientProvider, eventBusProvider, drmConfig, sourceConfigProvider, connectivityProvider, sourceLoaderProvider));
        this.adServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.ads.AdServiceProvider(eventEmitterProvider));
        this.rendererFactoryProvider = dagger.internal.DoubleCheck.provider(renderer.RendererFactoryProvider.INSTANCE);
        this.rendererProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.rendering.RendererProvider(rendererFactoryProvider));
        this.trackSelectorProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.exoplayer.PlayerFacadeProvider());
        this.meterProvider = dagger.internal.DoubleCheck.provider(meter.MeterProvider.INSTANCE);
        this.bandwidthMeterProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.analytics.ReadingPeriodTrackingCollectorFactory(meterProvider));
        this.loadControlProvider = dagger.internal.DoubleCheck.provider(load.LoadControlProvider.INSTANCE);
        // Kept in a local because exoPlayerProvider is its only reader. It gets the same null
        // check as the other instance factories.
        dagger.internal.Factory exoPlayerConfigInstance = dagger.internal.InstanceFactory.create(exoPlayerConfig);
        // Takes seven earlier fields plus the local config factory. playerSourceProvider and
        // playerProvider both read this field, so it must precede them.
        this.exoPlayerProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.exoplayer.ExoPlayerWrapperFactory.create(appContext, eventEmitterProvider, httpClientProvider, rendererProvider, trackSelectorProvider, bandwidthMeterProvider, loadControlProvider, exoPlayerConfigInstance));
        this.audioFocusProvider = dagger.internal.DoubleCheck.provider(audiofocus.AudioFocusProvider.INSTANCE);
        this.mediaSessionProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.mediasession.MediaSessionProvider(eventBusProvider, sourceConfigProvider, audioFocusProvider));
        this.playerSourceProvider = dagger.internal.DoubleCheck.provider(new PlayerSourceProvider(httpClientProvider, eventEmitterProvider, eventBusProvider, exoPlayerProvider));
        this.loggerProvider = dagger.internal.DoubleCheck.provider(logging.LoggerProvider.INSTANCE);
        this.storageProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.storage.StorageProvider(appContext, eventBusProvider));
        this.httpRequestProvider = dagger.internal.DoubleCheck.provider(http.HttpRequestProvider.INSTANCE);
        this.castContextProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.cast.CastContextProvider(httpRequestProvider));
        this.castManagerProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.cast.CastManagerProvider(eventBusProvider, storageProvider, castContextProvider));
        this.subtitleServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.subtitle.SubtitleServiceProvider(eventBusProvider));
        this.vrServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.vr.VrServiceProvider(eventBusProvider));
        this.playerModuleBServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.ListenerSetProvider(playerModuleB));
        this.playerModuleESourceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.StubYSourceProvider(playerModuleE));
        this.playerModuleEServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.StubYProvider(playerModuleE));
        this.playerModuleEDelegateProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.DelegatingProvider(playerModuleE));
        // Top of the chain: PlayerFactory gets nineteen providers, and all of them must be
        // assigned above this line. The wrapped factory runs on the first get(), and the resulting
        // Player is cached.
        this.playerProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.player.PlayerFactory.create(this.playerConfig, handlerProvider, eventBusProvider, eventEmitterProvider, sourceConfigProvider, connectivityProvider, drmServiceProvider, adServiceProvider, exoPlayerProvider, mediaSessionProvider, playerSourceProvider, loggerProvider, castManagerProvider, subtitleServiceProvider, vrServiceProvider, playerModuleBServiceProvider, playerModuleESourceProvider, playerModuleEServiceProvider, playerModuleEDelegateProvider));
        // This line and the ones after it build providers that are not among playerProvider's
        // inputs; here they are reachable only through the public fields.
        this.lifecycleProvider = dagger.internal.DoubleCheck.provider(lifecycle.LifecycleProvider.INSTANCE);
        this.uiServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.ui.UiServiceProvider(appContext));
        this.lifecycleObserverProvider = dagger.internal.DoubleCheck.provider(lifecycle.LifecycleObserverProvider.INSTANCE);
        this.playerModuleAContextProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.SharedPreferencesProvider(playerModuleA, appContext));
        this.playerModuleAResourceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.AssetManagerProvider(playerModuleA, appContext));
        // Reads the shared mediaSessionProvider, so it is handed the same cached instance as the
        // player.
        this.metricsProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.metrics.MetricsProvider(mediaSessionProvider));
    }

    /**
     * Casts the raw provider result to Player. The first call runs PlayerFactory's provider, and
     * later calls return the cached object.
     */
    @Override
    public final Player player() {
        return (Player) playerProvider.get();
    }

    /**
     * Returns a new PlaylistFactory on each call, and each one is given this same component.
     */
    @Override
    public final PlaylistScope.Factory playlistFactory() {
        return new PlaylistFactory(self);
    }
}
