package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.di2.HandlerProvider;
import com.bitmovin.player.core.di2.LiveLatencyControllerProvider;
import com.bitmovin.player.core.di2.MainLooperProvider;
import com.bitmovin.player.core.di2.PlayerModuleA;
import com.bitmovin.player.core.di2.PlayerModuleC;
import com.bitmovin.player.core.di2.PlayerModuleD;
import com.bitmovin.player.core.di2.PlayerModuleE;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.source.PlayerSourceProvider;

import javax.inject.Provider;

/**
 * Player-level dependency graph whose providers are shared with the playlist components it creates.
 */
public final class PlayerComponentLite implements PlayerComponentLiteApi {

    /**
     * Holds this same instance; playlistFactory() passes it to each PlaylistComponentFactory it
     * creates.
     */
    public final PlayerComponentLite self;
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
    public Provider playerModuleDServiceProvider;
    public Provider adServiceProvider;
    public Provider httpClientProvider;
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
    public Provider playerModuleCServiceProvider;
    public Provider playerModuleESourceProvider;
    public Provider playerModuleEServiceProvider;
    public Provider playerModuleEDelegateProvider;
    public Provider playerProvider;
    public Provider lifecycleProvider;
    public Provider uiServiceProvider;
    public Provider lifecycleObserverProvider;
    public Provider playerModuleAResourceProvider;
    public Provider metricsProvider;

    /**
     * Builds the graph eagerly, in dependency order, so every provider must follow the fields it
     * takes or it receives null. This component takes modules D and C where PlayerComponent takes
     * module B and a licence key holder, so it has no DRM config or DRM service.
     * PlaylistComponent2 reads these public fields directly; renaming or removing one breaks it.
     */
    public PlayerComponentLite(
            PlayerModuleA playerModuleA,
            PlayerModuleD playerModuleD,
            PlayerModuleC playerModuleC,
            PlayerModuleE playerModuleE,
            Context context,
            PlayerConfig playerConfig,
            ExoPlayerConfig exoPlayerConfig
    ) {
        this.self = this;
        this.playerConfig = inject.InstanceFactory.create(playerConfig);
        this.appContext = inject.InstanceFactory.create(context);
        this.mainLooperProvider = inject.ScopedProvider.of(new MainLooperProvider(playerModuleA, appContext));
        this.handlerProvider = inject.ScopedProvider.of(new HandlerProvider(playerModuleA, mainLooperProvider));
        this.eventBusProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.eventbus.EventBusProvider(handlerProvider));
        this.clockProvider = inject.ScopedProvider.of(clock.SystemClockProvider.INSTANCE);
        // The this. prefix is required here and at the source config and player. The bare name is
        // the PlayerConfig parameter, while these providers take the InstanceFactory field.
        this.liveLatencyControllerProvider = inject.ScopedProvider.of(new LiveLatencyControllerProvider(this.playerConfig));
        this.eventEmitterProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.event.EventEmitterProvider(clockProvider, liveLatencyControllerProvider));
        this.sourceConfigProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.source.SourceConfigProvider(appContext, this.playerConfig));
        this.connectivityProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.connectivity.ConnectivityProvider(appContext, eventBusProvider));
        // PlayerFactory.create receives this module D service in the argument position where
        // PlayerComponent passes its DRM service.
        this.playerModuleDServiceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleDServiceProvider(playerModuleD));
        this.adServiceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.ads.AdServiceProvider(eventEmitterProvider));
        this.httpClientProvider = inject.ScopedProvider.of(http.HttpClientProvider.INSTANCE);
        this.rendererFactoryProvider = inject.ScopedProvider.of(renderer.RendererFactoryProvider.INSTANCE);
        this.rendererProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.rendering.RendererProvider(rendererFactoryProvider));
        this.trackSelectorProvider = inject.ScopedProvider.of(track.TrackSelectorProvider.INSTANCE);
        this.meterProvider = inject.ScopedProvider.of(meter.MeterProvider.INSTANCE);
        this.bandwidthMeterProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.bandwidth.BandwidthMeterProvider(meterProvider));
        this.loadControlProvider = inject.ScopedProvider.of(load.LoadControlProvider.INSTANCE);
        // Local because only the ExoPlayer provider below uses it.
        inject.InstanceFactory exoPlayerConfigInstance = inject.InstanceFactory.create(exoPlayerConfig);
        // Needs the renderer, track selector, bandwidth meter and load control providers first.
        // The player source and player providers, and many playlist-level providers, take it in
        // turn.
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
        this.playerModuleCServiceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleCServiceProvider(playerModuleC));
        this.playerModuleESourceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleESourceProvider(playerModuleE));
        this.playerModuleEServiceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleEServiceProvider(playerModuleE));
        this.playerModuleEDelegateProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleEDelegateProvider(playerModuleE));
        // Takes nineteen providers, including the module D and module C services in the slots
        // PlayerComponent fills with its DRM and module B services.
        this.playerProvider = inject.ScopedProvider.of(com.bitmovin.player.core.player.PlayerFactory.create(this.playerConfig, handlerProvider, eventBusProvider, eventEmitterProvider, sourceConfigProvider, connectivityProvider, playerModuleDServiceProvider, adServiceProvider, exoPlayerProvider, mediaSessionProvider, playerSourceProvider, loggerProvider, castManagerProvider, subtitleServiceProvider, vrServiceProvider, playerModuleCServiceProvider, playerModuleESourceProvider, playerModuleEServiceProvider, playerModuleEDelegateProvider));
        this.lifecycleProvider = inject.ScopedProvider.of(lifecycle.LifecycleProvider.INSTANCE);
        this.uiServiceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.ui.UiServiceProvider(appContext));
        this.lifecycleObserverProvider = inject.ScopedProvider.of(lifecycle.LifecycleObserverProvider.INSTANCE);
        // Only the resource provider is built from module A and the context here; there is no
        // module A context provider in this component.
        this.playerModuleAResourceProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.di2.PlayerModuleAResourceProvider(playerModuleA, appContext));
        this.metricsProvider = inject.ScopedProvider.of(new com.bitmovin.player.core.metrics.MetricsProvider(mediaSessionProvider));
    }

    @Override
    public final Player player() {
        // Provider is raw, so the result is cast; a provider yielding another type fails with
        // ClassCastException.
        return (Player) playerProvider.get();
    }

    @Override
    public final PlaylistScope.Factory playlistFactory() {
        // Passes self, so every playlist component created reads this component's providers
        // through its sourceFactory field.
        return new PlaylistComponentFactory(self);
    }
}
