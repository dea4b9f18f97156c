/*
 * Builds a playlist-level graph on top of a PlayerComponentLite. The constructor wraps the
 * PlaylistConfig, then wires providers that combine playlist-local state with the parent's public
 * fields, such as its event bus, HTTP client and ExoPlayer wrapper. Scoped providers are memoized
 * with DoubleCheck, so each playlist component caches its own services while reading the parent's
 * cached singletons through shared provider fields. Data starts at the playlist source and source
 * event emitter, passes through the source registry and playlist state into the timeline, track,
 * ad, subtitle and quality providers, and these meet in the playlist controller provider. The
 * accessors expose the controller and registry, and getPlaybackFactory() hands both components to
 * a LiteSourceComponentFactory.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.di2.AuxiliaryModule;
import com.bitmovin.player.core.di2.PlaceholderHolder;
import com.bitmovin.player.core.di2.NullableModule;
import com.bitmovin.player.core.di2.StubCKeyProvider;
import com.bitmovin.player.core.di2.PlaylistSourceProvider;
import com.bitmovin.player.core.di2.SecondaryPlaybackServiceProvider;
import com.bitmovin.player.core.source.PlaylistController;
import com.bitmovin.player.core.source.SourceDataProvider;
import com.bitmovin.player.core.source.SourceMetadataProvider;
import com.bitmovin.player.core.source.SourceQualityProvider;
import com.bitmovin.player.core.source.SourceRegistry;
import com.bitmovin.player.core.source.SourceTimelineProvider;
import com.bitmovin.player.core.timing.LiveEdgeSourceProvider;

import javax.inject.Provider;

/**
 * Playlist-level dependency graph built on top of the player component.
 */
public final class PlaylistComponent2 implements PlaylistComponentApi {

    /**
     * Handed, with the parent component, to each LiteSourceComponentFactory that
     * getPlaybackFactory() creates.
     */
    public final PlaylistComponent2 playlistSelf;
    /**
     * The parent PlayerComponentLite. The constructor reads its public provider fields so that
     * playlist services receive the parent's cached instances.
     */
    public final PlayerComponentLite sourceFactory;
    public dagger.internal.Factory playlistConfig;
    public Provider playlistSourceProvider;
    /**
     * Combines the parent's event emitter with this playlist's source provider; a large share of
     * the playlist providers below take it as input.
     */
    public Provider sourceEventEmitterProvider;
    public Provider sourceRegistryProvider;
    public Provider playlistStateProvider;
    public Provider sourceRendererProvider;
    public Provider sourceDataProvider;
    public Provider adSourceProvider;
    public Provider timelineProvider;
    public Provider timelineControllerProvider;
    public Provider timelineStateProvider;
    public Provider liveEdgeProvider;
    public Provider sourceTimelineProvider;
    public Provider timelineEventProvider;
    public Provider sourceTrackProvider;
    public Provider secondaryPlaybackServiceProvider;
    public Provider audioTrackProvider;
    public Provider videoTrackProvider;
    public Provider captionTrackProvider;
    public Provider playlistModuleBScopedProvider;
    /**
     * Held without DoubleCheck, unlike playlistModuleBScopedProvider, so any caching is up to
     * StubHolderProviderB itself.
     */
    public com.bitmovin.player.core.di2.StubHolderProviderB playlistModuleBDirectProvider;
    public Provider videoQualityProvider;
    public Provider sourceCacheProvider;
    public Provider vrSourceProvider;
    public Provider castSourceProvider;
    public Provider sourceServicesProvider;
    public Provider playlistModuleAServiceProvider;
    public Provider subtitleTrackProvider;
    public Provider sourceWatcherProvider;
    /**
     * An unscoped provider from the NullableModule, read by the source quality and subtitle
     * renderer providers.
     */
    public com.bitmovin.player.core.di2.StubCHolderProvider playlistModuleCHolderProvider;
    public Provider timelineSyncProvider;
    public Provider sourceQualityProvider;
    public Provider timelineTrackerProvider;
    /**
     * Unscoped; read by the subtitle renderer and playlist controller providers.
     */
    public StubCKeyProvider playlistModuleCKeyProvider;
    public Provider subtitleRendererProvider;
    public Provider adManagerProvider;
    public Provider adLoaderProvider;
    public Provider thumbnailProvider;
    public Provider bufferProvider;
    public Provider latencyProvider;
    public Provider audioServiceProvider;
    public Provider sourceMetadataProvider;
    public Provider playlistControllerProvider;
    public com.bitmovin.player.core.di2.StubCProvider playlistModuleCProvider;
    public Provider lifecycleOwnerProvider;
    public Provider storeProvider;
    public Provider offlineContentProvider;
    public Provider visibilityProvider;

    /**
     * Must receive a PlayerComponentLite whose constructor has finished, because its fields are
     * read here and one still unassigned there would be captured as null. Inside this constructor
     * the same rule holds: each field must be assigned above its first reader. A null
     * PlaylistConfig throws a NullPointerException at InstanceFactory.create.
     */
    public PlaylistComponent2(
            PlayerComponentLite playerComponentLite,
            AuxiliaryModule playlistModuleA,
            PlaceholderHolder playlistModuleB,
            NullableModule playlistModuleC,
            PlaylistConfig playlistConfig) {
        this.playlistSelf = this;
        // Assigned before any provider because the following lines reach the parent's fields
        // through it.
        this.sourceFactory = playerComponentLite;
        // this.playlistConfig on later lines means this Factory, since the parameter of the same
        // name is the raw PlaylistConfig.
        this.playlistConfig = dagger.internal.InstanceFactory.create(playlistConfig);
        // Combines the player-wide config factory with this playlist's config. Together with the
        // parent's event emitter, it feeds the source event emitter on the next line.
        this.playlistSourceProvider = dagger.internal.DoubleCheck.provider(new PlaylistSourceProvider(sourceFactory.playerConfig, this.playlistConfig));
        this.sourceEventEmitterProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.event.SourceEventEmitterProvider(sourceFactory.eventEmitterProvider, playlistSourceProvider));
        // The same cached registry is returned by getSourceRegistry(). It is also given to the
        // playlist state, subtitle renderer and controller providers.
        this.sourceRegistryProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.source.SourceRegistryProvider(sourceFactory.eventBusProvider, sourceEventEmitterProvider, this.playlistConfig));
        this.playlistStateProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.source.PlaylistStateProvider(sourceEventEmitterProvider, sourceRegistryProvider));
        this.sourceRendererProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.rendering.SourceRendererProvider(sourceFactory.eventEmitterProvider, playlistStateProvider));
        // Mixes the parent's renderer provider with this playlist's source renderer provider, so
        // the latter must already be assigned.
        this.sourceDataProvider = dagger.internal.DoubleCheck.provider(SourceDataProvider.create(sourceFactory.eventBusProvider, sourceFactory.appContext, sourceFactory.playerConfig, playlistStateProvider, sourceFactory.rendererProvider, sourceRendererProvider, sourceFactory.exoPlayerProvider));
        this.adSourceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.ads.AdSourceProvider(playlistStateProvider));
        this.timelineProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.timing.TimelineProvider.create(sourceEventEmitterProvider, sourceFactory.exoPlayerProvider, sourceFactory.lifecycleProvider, sourceFactory.httpClientProvider, sourceFactory.playerConfig));
        // Reads adSourceProvider and timelineProvider, so both lines must stay above it. The
        // source timeline, secondary playback, VR source and source services providers depend on
        // this one.
        this.timelineControllerProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.timing.TimelineControllerProvider.create(sourceFactory.httpClientProvider, sourceEventEmitterProvider, sourceFactory.eventBusProvider, sourceFactory.sourceConfigProvider, adSourceProvider, sourceFactory.exoPlayerProvider, sourceFactory.lifecycleProvider, timelineProvider));
        this.timelineStateProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.timing.TimelineStateProvider(sourceEventEmitterProvider, playlistStateProvider, sourceFactory.exoPlayerProvider));
        this.liveEdgeProvider = dagger.internal.DoubleCheck.provider(new LiveEdgeSourceProvider(sourceFactory.httpClientProvider, sourceEventEmitterProvider, sourceFactory.playerConfig, sourceFactory.eventBusProvider));
        this.sourceTimelineProvider = dagger.internal.DoubleCheck.provider(new SourceTimelineProvider(sourceEventEmitterProvider, playlistStateProvider, timelineControllerProvider));
        this.timelineEventProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.timing.TimelineEventProvider(sourceEventEmitterProvider));
        this.sourceTrackProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.source.SourceTrackProvider.create(sourceFactory.httpClientProvider, sourceEventEmitterProvider, sourceFactory.eventBusProvider, sourceFactory.sourceConfigProvider, sourceFactory.exoPlayerProvider, playlistStateProvider, sourceTimelineProvider, timelineEventProvider));
        // Read later by the source services, source quality and subtitle renderer providers.
        this.secondaryPlaybackServiceProvider = dagger.internal.DoubleCheck.provider(new SecondaryPlaybackServiceProvider(sourceTrackProvider, timelineControllerProvider));
        this.audioTrackProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.audio.AudioTrackProvider(sourceEventEmitterProvider, sourceFactory.eventBusProvider, sourceFactory.exoPlayerProvider));
        // Video and caption track providers take the parent's renderer, renderer factory and
        // handler providers, so both work with the same cached player-level objects.
        this.videoTrackProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.video.VideoTrackProvider.create(sourceFactory.eventBusProvider, sourceFactory.uiServiceProvider, playlistStateProvider, sourceFactory.sourceConfigProvider, sourceFactory.exoPlayerProvider, sourceFactory.rendererProvider, sourceFactory.rendererFactoryProvider, sourceFactory.handlerProvider));
        this.captionTrackProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.caption.CaptionTrackProvider.create(sourceFactory.eventBusProvider, playlistStateProvider, sourceFactory.sourceConfigProvider, sourceFactory.exoPlayerProvider, sourceFactory.rendererProvider, sourceFactory.rendererFactoryProvider, sourceFactory.handlerProvider));
        // Two providers built from the same PlaceholderHolder: this one is memoized and the next
        // is not. SourceServicesProvider receives both.
        this.playlistModuleBScopedProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.StubHolderProviderA(playlistModuleB));
        this.playlistModuleBDirectProvider = new com.bitmovin.player.core.di2.StubHolderProviderB(playlistModuleB);
        this.videoQualityProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.video.VideoQualityProvider(sourceFactory.exoPlayerProvider, sourceFactory.lifecycleProvider));
        this.sourceCacheProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.source.SourceCacheProvider(sourceFactory.connectivityProvider, sourceFactory.exoPlayerProvider, playlistStateProvider));
        this.vrSourceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.vr.VrSourceProvider(timelineControllerProvider));
        this.castSourceProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.cast.CastSourceProvider.create(sourceFactory.eventBusProvider, playlistStateProvider, sourceFactory.storageProvider, sourceFactory.castManagerProvider, sourceFactory.castContextProvider));
        // Takes nineteen providers from this component and the parent. Every playlist-level input,
        // up to castSourceProvider, must already be assigned.
        this.sourceServicesProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.source.SourceServicesProvider.create(sourceEventEmitterProvider, sourceFactory.eventBusProvider, sourceFactory.sourceConfigProvider, timelineControllerProvider, timelineStateProvider, liveEdgeProvider, secondaryPlaybackServiceProvider, audioTrackProvider, videoTrackProvider, captionTrackProvider, playlistModuleBScopedProvider, playlistModuleBDirectProvider, videoQualityProvider, sourceCacheProvider, vrSourceProvider, castSourceProvider, sourceFactory.castManagerProvider, sourceFactory.rendererProvider, sourceFactory.exoPlayerProvider));
        this.playlistModuleAServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.di2.StubUProvider(playlistModuleA));
        this.subtitleTrackProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.subtitle.SubtitleTrackProvider(sourceEventEmitterProvider, sourceFactory.exoPlayerProvider, sourceFactory.eventBusProvider, playlistStateProvider));
        this.sourceWatcherProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.source.SourceWatcherProvider(sourceEventEmitterProvider, sourceFactory.eventBusProvider, sourceFactory.exoPlayerProvider));
        this.playlistModuleCHolderProvider = new com.bitmovin.player.core.di2.StubCHolderProvider(playlistModuleC);
        // Local because timelineSyncProvider is its only reader.
        com.bitmovin.player.core.di2.StubCAltProvider playlistModuleCAltProvider = new com.bitmovin.player.core.di2.StubCAltProvider(playlistModuleC);
        // Read afterwards by the source quality, timeline tracker and playlist controller
        // providers, so it must come before all three.
        this.timelineSyncProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.timing.TimelineSyncProvider(sourceFactory.httpClientProvider, sourceEventEmitterProvider, timelineStateProvider, playlistModuleCAltProvider));
        this.sourceQualityProvider = dagger.internal.DoubleCheck.provider(SourceQualityProvider.create(sourceFactory.httpClientProvider, sourceEventEmitterProvider, sourceFactory.eventBusProvider, secondaryPlaybackServiceProvider, playlistModuleCHolderProvider, timelineSyncProvider));
        this.timelineTrackerProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.timing.TimelineTrackerProvider.create(sourceFactory.httpClientProvider, sourceEventEmitterProvider, sourceFactory.eventBusProvider, playlistStateProvider, sourceFactory.exoPlayerProvider, timelineSyncProvider));
        this.playlistModuleCKeyProvider = new StubCKeyProvider(playlistModuleC);
        this.subtitleRendererProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.subtitle.SubtitleRendererProvider.create(sourceEventEmitterProvider, sourceRegistryProvider, playlistStateProvider, sourceFactory.eventBusProvider, sourceDataProvider, playlistModuleCKeyProvider, secondaryPlaybackServiceProvider, playlistModuleCHolderProvider));
        // Pairs this playlist's state with the parent's ad service, so playlists on the same
        // player reach the same cached ad service.
        this.adManagerProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.ads.AdManagerProvider(playlistStateProvider, sourceFactory.adServiceProvider));
        this.adLoaderProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.ads.AdLoaderProvider(sourceFactory.httpClientProvider, sourceEventEmitterProvider, sourceFactory.trackSelectorProvider));
        this.thumbnailProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.thumbnail.ThumbnailProvider.create(sourceFactory.httpClientProvider, sourceEventEmitterProvider, sourceFactory.eventBusProvider, playlistStateProvider, sourceFactory.exoPlayerProvider));
        this.bufferProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.buffer.BufferProvider(sourceEventEmitterProvider, playlistStateProvider, sourceFactory.exoPlayerProvider));
        this.latencyProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.latency.LatencyProvider.create(sourceFactory.httpClientProvider, sourceEventEmitterProvider, playlistStateProvider, sourceFactory.eventBusProvider, sourceFactory.exoPlayerProvider));
        this.audioServiceProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.audio.AudioServiceProvider(sourceEventEmitterProvider, sourceFactory.httpClientProvider, audioTrackProvider));
        this.sourceMetadataProvider = dagger.internal.DoubleCheck.provider(SourceMetadataProvider.create(sourceEventEmitterProvider, playlistStateProvider, sourceFactory.httpClientProvider, sourceTimelineProvider, timelineEventProvider, timelineProvider));
        // Four more unscoped NullableModule providers, kept as locals because the playlist
        // controller provider is the only one that reads them.
        com.bitmovin.player.core.di2.StubCLooperProvider playlistModuleCConfigProvider = new com.bitmovin.player.core.di2.StubCLooperProvider(playlistModuleC);
        com.bitmovin.player.core.di2.StubCSourceProvider playlistModuleCSourceProvider = new com.bitmovin.player.core.di2.StubCSourceProvider(playlistModuleC);
        com.bitmovin.player.core.di2.StubCJsonProvider playlistModuleCJsonProvider = new com.bitmovin.player.core.di2.StubCJsonProvider(playlistModuleC);
        com.bitmovin.player.core.di2.StubCPrefsProvider playlistModuleCPrefsProvider = new com.bitmovin.player.core.di2.StubCPrefsProvider(playlistModuleC);
        // PlaylistControllerProvider gets twenty-seven inputs, so this line must follow all of
        // them. Its wrapped factory runs on the first get(), not here.
        this.playlistControllerProvider = dagger.internal.DoubleCheck.provider(com.bitmovin.player.core.source.PlaylistControllerProvider.create(this.playlistConfig, sourceEventEmitterProvider, sourceFactory.eventBusProvider, sourceRegistryProvider, playlistStateProvider, sourceDataProvider, sourceServicesProvider, playlistModuleAServiceProvider, subtitleTrackProvider, sourceWatcherProvider, sourceQualityProvider, timelineTrackerProvider, subtitleRendererProvider, adManagerProvider, adLoaderProvider, thumbnailProvider, bufferProvider, latencyProvider, audioServiceProvider, timelineSyncProvider, sourceMetadataProvider, sourceFactory.playerModuleEServiceProvider, playlistModuleCKeyProvider, playlistModuleCConfigProvider, playlistModuleCSourceProvider, playlistModuleCJsonProvider, playlistModuleCPrefsProvider));
        // This line and the ones after it are not inputs to the playlist controller; they are
        // reachable only through the public fields.
        this.playlistModuleCProvider = new com.bitmovin.player.core.di2.StubCProvider(playlistModuleC);
        this.lifecycleOwnerProvider = dagger.internal.DoubleCheck.provider(lifecycle.LifecycleOwnerProvider.INSTANCE);
        this.storeProvider = dagger.internal.DoubleCheck.provider(store.StoreProvider.INSTANCE);
        // Reads storeProvider, which is assigned on the line just above.
        this.offlineContentProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.offline.OfflineContentProvider(storeProvider));
        // Built only from parent fields: logger, context, source config and event bus.
        this.visibilityProvider = dagger.internal.DoubleCheck.provider(new com.bitmovin.player.core.visibility.VisibilityProvider(sourceFactory.loggerProvider, sourceFactory.appContext, sourceFactory.sourceConfigProvider, sourceFactory.eventBusProvider));
    }

    /**
     * Casts the raw provider result. Later calls return the same cached controller.
     */
    @Override
    public final PlaylistController playlistController() {
        return (PlaylistController) playlistControllerProvider.get();
    }

    /**
     * Returns the same cached registry that the playlist state and controller providers are given.
     */
    @Override
    public final SourceRegistry getSourceRegistry() {
        return (SourceRegistry) sourceRegistryProvider.get();
    }

    /**
     * Each call creates a new factory bound to the parent player component and this playlist
     * component.
     */
    @Override
    public final SourceComponentApi.Factory getPlaybackFactory() {
        return new LiteSourceComponentFactory(sourceFactory, playlistSelf);
    }

}
