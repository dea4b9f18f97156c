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
import com.bitmovin.player.core.source.LicenseKeyHolder;
import com.bitmovin.player.core.source.PlayerSourceProvider;

import javax.inject.Provider;

/**
 * Player-level dependency graph; every provider is created once and scoped to this component.
 */
public final class PlayerComponent implements PlayerComponentApi {

    /**
     * Holds this same instance; playlistFactory() passes it to every PlaylistFactory it creates.
     */
    public final PlayerComponent self;
    public inject.InstanceFactory playerConfig;
    public inject.InstanceFactory appContext;
    public Provider mainLooperProvider;
    public Provider handlerProvider;
    public Provider eventBusProvider;
    public Provider clockProvider;
    public Provider liveLatencyControllerProvider;
    public Provider eventEmitterProvider;
    public Provider sourceConfigProvider;
    public Provider connectivityProvider;
    public Provider httpClientProvider;
    public inject.InstanceFactory drmConfig;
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
     * Builds the whole graph eagerly, in dependency order. Each provider constructor receives
     * fields assigned above it, and a field read before its own assignment would be passed as
     * null. A new provider must go below everything it takes. The fields are public and not final,
     * but replacing one later does not reach providers that already hold the previous reference.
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
        // Config and context are wrapped in inject.InstanceFactory so they can be passed to the
        // provider constructors below alongside the scoped providers.
        this.playerConfig = inject.InstanceFactory.create(playerConfig);
        this.appContext = inject.InstanceFactory.create(context);
        // Looper, handler and event bus form a chain: the bus takes the handler, the handler takes
        // the main looper provider, and the looper is built from module A and the context.
        this.mainLooperProvider = inject.ScopedProvider.of(new MainLooperProvider(playerModuleA, appContext));
        this.handlerProvider = inject.ScopedProvider.of(new HandlerProvider(playerModuleA, mainLooperProvider));
        this.eventBusProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.eventbus.EventBusProvider(handlerProvider));
        this.clockProvider = inject.ScopedProvider.of(clock.SystemClockProvider.INSTANCE);
        // The this. prefix is required here and at the other uses. The bare name is the
        // PlayerConfig parameter, while these providers take the InstanceFactory field assigned
        // above.
        this.liveLatencyControllerProvider = inject.ScopedProvider.of(new LiveLatencyControllerProvider(this.playerConfig));
        this.eventEmitterProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.event.EventEmitterProvider(clockProvider, liveLatencyControllerProvider));
        this.sourceConfigProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.source.SourceConfigProvider(appContext, this.playerConfig));
        this.connectivityProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.connectivity.ConnectivityProvider(appContext, eventBusProvider));
        this.httpClientProvider = inject.ScopedProvider.of(http.HttpClientProvider.INSTANCE);
        // The licence key holder is wrapped just before the DRM service, which is its only
        // consumer among these providers.
        this.drmConfig = inject.InstanceFactory.create(licenseKeyHolder);
        this.sourceLoaderProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.source.SourceLoaderProvider(httpClientProvider));
        // DRM service needs the HTTP client, event bus, DRM config, source config, connectivity
        // and source loader, so all six must be assigned first.
        this.drmServiceProvider = inject.ScopedProvider.of(com.bitmovin.player.core.drm.DrmServiceProvider.create(httpClientProvider, eventBusProvider, drmConfig, sourceConfigProvider, connectivityProvider, sourceLoaderProvider));
        this.adServiceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.ads.AdServiceProvider(eventEmitterProvider));
        this.rendererFactoryProvider = inject.ScopedProvider.of(renderer.RendererFactoryProvider.INSTANCE);
        this.rendererProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.rendering.RendererProvider(rendererFactoryProvider));
        this.trackSelectorProvider = inject.ScopedProvider.of(track.TrackSelectorProvider.INSTANCE);
        this.meterProvider = inject.ScopedProvider.of(meter.MeterProvider.INSTANCE);
        this.bandwidthMeterProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.bandwidth.BandwidthMeterProvider(meterProvider));
        this.loadControlProvider = inject.ScopedProvider.of(load.LoadControlProvider.INSTANCE);
        // Kept as a local because the ExoPlayer provider on the next line is its only consumer.
        inject.InstanceFactory exoPlayerConfigInstance = inject.InstanceFactory.create(exoPlayerConfig);
        // Comes after the renderer, track selector, bandwidth meter and load control providers
        // because it takes all of them. playerSourceProvider and playerProvider take it in turn.
        this.exoPlayerProvider = inject.ScopedProvider.of(com.bitmovin.player.core.exoplayer.ExoPlayerProvider.create(appContext, eventEmitterProvider, httpClientProvider, rendererProvider, trackSelectorProvider, bandwidthMeterProvider, loadControlProvider, exoPlayerConfigInstance));
        this.audioFocusProvider = inject.ScopedProvider.of(audiofocus.AudioFocusProvider.INSTANCE);
        this.mediaSessionProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.mediasession.MediaSessionProvider(eventBusProvider, sourceConfigProvider, audioFocusProvider));
        this.playerSourceProvider = inject.ScopedProvider.of(new PlayerSourceProvider(httpClientProvider, eventEmitterProvider, eventBusProvider, exoPlayerProvider));
        this.loggerProvider = inject.ScopedProvider.of(logging.LoggerProvider.INSTANCE);
        this.storageProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.storage.StorageProvider(appContext, eventBusProvider));
        this.httpRequestProvider = inject.ScopedProvider.of(http.HttpRequestProvider.INSTANCE);
        this.castContextProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.cast.CastContextProvider(httpRequestProvider));
        this.castManagerProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.cast.CastManagerProvider(eventBusProvider, storageProvider, castContextProvider));
        this.subtitleServiceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.subtitle.SubtitleServiceProvider(eventBusProvider));
        this.vrServiceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.vr.VrServiceProvider(eventBusProvider));
        this.playerModuleBServiceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleBServiceProvider(playerModuleB));
        this.playerModuleESourceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleESourceProvider(playerModuleE));
        this.playerModuleEServiceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleEServiceProvider(playerModuleE));
        this.playerModuleEDelegateProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleEDelegateProvider(playerModuleE));
        // Takes nineteen providers, so nearly everything above must exist first.
        // drmServiceProvider and playerModuleBServiceProvider sit in the argument positions that
        // PlayerComponentLite fills with its module D and module C services.
        this.playerProvider = inject.ScopedProvider.of(com.bitmovin.player.core.player.PlayerFactory.create(this.playerConfig, handlerProvider, eventBusProvider, eventEmitterProvider, sourceConfigProvider, connectivityProvider, drmServiceProvider, adServiceProvider, exoPlayerProvider, mediaSessionProvider, playerSourceProvider, loggerProvider, castManagerProvider, subtitleServiceProvider, vrServiceProvider, playerModuleBServiceProvider, playerModuleESourceProvider, playerModuleEServiceProvider, playerModuleEDelegateProvider));
        this.lifecycleProvider = inject.ScopedProvider.of(lifecycle.LifecycleProvider.INSTANCE);
        this.uiServiceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.ui.UiServiceProvider(appContext));
        this.lifecycleObserverProvider = inject.ScopedProvider.of(lifecycle.LifecycleObserverProvider.INSTANCE);
        this.playerModuleAContextProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleAContextProvider(playerModuleA, appContext));
        this.playerModuleAResourceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleAResourceProvider(playerModuleA, appContext));
        this.metricsProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.metrics.MetricsProvider(mediaSessionProvider));
    }

    @Override
    public final Player player() {
        // Provider is used raw, so the result is cast. A provider yielding another type fails here
        // with ClassCastException.
        return (Player) playerProvider.get();
    }

    @Override
    public final PlaylistScope.Factory playlistFactory() {
        // Builds a new factory on every call, each given this same component through self.
        return new PlaylistFactory(self);
    }
}
