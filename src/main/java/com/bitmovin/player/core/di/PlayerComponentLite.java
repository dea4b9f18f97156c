/*
 * Builds a player-level graph like PlayerComponent, but without a license key holder. The input
 * slot where PlayerComponent passes its DRM service provider here receives a provider built from
 * PlayerModuleD. A PlayerModuleC service takes the place of the PlayerModuleB listener-set
 * provider. Every provider is memoized through DoubleCheck and kept in a public field, because
 * PlaylistComponent2 reads many of these fields directly to reuse player-level instances. player()
 * returns the cached Player, and playlistFactory() wraps this component in a
 * PlaylistComponentFactory that builds PlaylistComponent2 graphs over it.
 */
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
     * Handed to PlaylistComponentFactory so that every playlist component it creates holds this
     * exact component.
     */
    public final PlayerComponentLite self;
    /**
     * Wraps the caller's PlayerConfig. PlaylistComponent2 reads this field for its playlist
     * source, source data, timeline and live edge providers.
     */
    public dagger.internal.Factory playerConfig;
    public dagger.internal.Factory appContext;
    public Provider mainLooperProvider;
    public Provider handlerProvider;
    public Provider eventBusProvider;
    public Provider clockProvider;
    public Provider liveLatencyControllerProvider;
    public Provider eventEmitterProvider;
    public Provider sourceConfigProvider;
    public Provider connectivityProvider;
    /**
     * Built from PlayerModuleD and passed to PlayerFactory as its seventh input.
     */
    public Provider playerModuleDServiceProvider;
    public Provider adServiceProvider;
    public Provider httpClientProvider;
    public Provider rendererFactoryProvider;
    public Provider rendererProvider;
    public Provider trackSelectorProvider;
    public Provider meterProvider;
    public Provider bandwidthMeterProvider;
    public Provider loadControlProvider;
    /**
     * PlaylistComponent2 reads this field for many of its providers, so each playlist built on
     * this component works against the one cached ExoPlayer wrapper.
     */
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
    /**
     * Not an input to playerProvider, but PlaylistComponent2 reads it for its timeline, timeline
     * controller and video quality providers.
     */
    public Provider lifecycleProvider;
    /**
     * Read by PlaylistComponent2 for its video track provider.
     */
    public Provider uiServiceProvider;
    public Provider lifecycleObserverProvider;
    public Provider playerModuleAResourceProvider;
    public Provider metricsProvider;

    /**
     * Each provider captures fields assigned on earlier lines, so a line moved above its inputs
     * would capture null. A null Context, PlayerConfig or ExoPlayerConfig throws a
     * NullPointerException at its InstanceFactory.create call. No DoubleCheck-wrapped provider is
     * asked for its value during construction.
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
        this.playerConfig = dagger.internal.InstanceFactory.create(playerConfig);
        this.appContext = dagger.internal.InstanceFactory.create(context);
        this.mainLooperProvider = dagger.internal.DoubleCheck.provider(new MainLooperProvider(playerModuleA, appContext));
        this.handlerProvider = dagger.internal.DoubleCheck.provider(new HandlerProvider(playerModuleA, mainLooperProvider));
        this.eventBusProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.eventbus.EventBusProvider(handlerProvider));
        this.clockProvider = dagger.internal.DoubleCheck.provider(clock.SystemClockProvider.INSTANCE);
        // this.playerConfig names the Factory field; the bare name would be the raw PlayerConfig
        // parameter.
        this.liveLatencyControllerProvider = dagger.internal.DoubleCheck.provider(new LiveLatencyControllerProvider(this.playerConfig));
        this.eventEmitterProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.event.EventEmitterProvider(clockProvider, liveLatencyControllerProvider));
        this.sourceConfigProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.source.SourceConfigProvider(appContext, this.playerConfig));
        this.connectivityProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.connectivity.ConnectivityProvider(appContext, eventBusProvider));
        // Must precede playerProvider, which takes it in the position where PlayerComponent passes
        // drmServiceProvider.
        this.playerModuleDServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.StubWProvider(playerModuleD));
        this.adServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.ads.AdServiceProvider(eventEmitterProvider));
        // Takes no inputs, so it only has to come before exoPlayerProvider, its first reader.
        this.httpClientProvider = dagger.internal.DoubleCheck.provider(http.HttpClientProvider.INSTANCE);
        this.rendererFactoryProvider = dagger.internal.DoubleCheck.provider(renderer.RendererFactoryProvider.INSTANCE);
        this.rendererProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.rendering.RendererProvider(rendererFactoryProvider));
        this.trackSelectorProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.exoplayer.PlayerFacadeProvider());
        this.meterProvider = dagger.internal.DoubleCheck.provider(meter.MeterProvider.INSTANCE);
        this.bandwidthMeterProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.analytics.ReadingPeriodTrackingCollectorFactory(meterProvider));
        this.loadControlProvider = dagger.internal.DoubleCheck.provider(load.LoadControlProvider.INSTANCE);
        // Local because exoPlayerProvider is its only reader; like the other instance factories it
        // rejects null.
        dagger.internal.Factory exoPlayerConfigInstance = dagger.internal.InstanceFactory.create(exoPlayerConfig);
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
        // Takes the PlayerFactory slot that PlayerComponent fills with its PlayerModuleB
        // listener-set provider.
        this.playerModuleCServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.StubNProvider(playerModuleC));
        this.playerModuleESourceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.StubYSourceProvider(playerModuleE));
        // Also read by PlaylistComponent2 as an input to its playlist controller.
        this.playerModuleEServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.StubYProvider(playerModuleE));
        this.playerModuleEDelegateProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.DelegatingProvider(playerModuleE));
        // PlayerFactory gets nineteen providers, all assigned above. The Player is built on the
        // first get() and cached from then on.
        this.playerProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.player.PlayerFactory.create(this.playerConfig, handlerProvider, eventBusProvider, eventEmitterProvider, sourceConfigProvider, connectivityProvider, playerModuleDServiceProvider, adServiceProvider, exoPlayerProvider, mediaSessionProvider, playerSourceProvider, loggerProvider, castManagerProvider, subtitleServiceProvider, vrServiceProvider, playerModuleCServiceProvider, playerModuleESourceProvider, playerModuleEServiceProvider, playerModuleEDelegateProvider));
        // From here on the providers are not inputs to playerProvider. PlaylistComponent2 reads
        // some of them, such as lifecycleProvider and uiServiceProvider.
        this.lifecycleProvider = dagger.internal.DoubleCheck.provider(lifecycle.LifecycleProvider.INSTANCE);
        this.uiServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.ui.UiServiceProvider(appContext));
        this.lifecycleObserverProvider = dagger.internal.DoubleCheck.provider(lifecycle.LifecycleObserverProvider.INSTANCE);
        this.playerModuleAResourceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.AssetManagerProvider(playerModuleA, appContext));
        this.metricsProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.metrics.MetricsProvider(mediaSessionProvider));
    }

    /**
     * Casts the raw provider result. Every call after the first returns the same cached Player.
     */
    @Override
    public final Player player() {
        return (Player) playerProvider.get();
    }

    /**
     * Each call returns a new PlaylistComponentFactory, and every PlaylistComponent2 it creates
     * reads this component's provider fields. Playlists therefore share the player-level cached
     * objects.
     */
    @Override
    public final PlaylistScope.Factory playlistFactory() {
        return new PlaylistComponentFactory(self);
    }
}
