package component

import app.playback.live.SourceStateCollector
import com.bitmovin.media3.common.C
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback
import com.bitmovin.media3.exoplayer.source.LoadEventInfo
import com.bitmovin.media3.exoplayer.source.MediaLoadData
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.source.MergingMediaSource
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.MainScopeProvider
import com.bitmovin.player.core.di.PlayerComponent
import com.bitmovin.player.core.di.PlaylistComponent
import com.bitmovin.player.core.eventbus.FeatureConfig
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.drm.ClearKeyLicenseCallback
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.k.PlaybackState
import com.bitmovin.player.core.k.SourceState
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.r.l_2
import com.bitmovin.player.core.s0.PlayerDataSource
import com.bitmovin.player.core.subtitle.SourceSubtitles
import com.bitmovin.player.core.thumbnails.SourceThumbnails
import com.bitmovin.player.core.timeshift.TimeShiftController
import com.bitmovin.player.core.timing.BufferService
import com.bitmovin.player.core.timing.DvrWindowListener
import com.bitmovin.player.core.timing.LatencyPlayback
import com.bitmovin.player.core.timing.LiveDvrWindow
import com.bitmovin.player.core.timing.LiveEdgeProvider
import com.bitmovin.player.core.timing.LiveEdgeSource
import com.bitmovin.player.core.timing.LowLatencyTarget
import com.bitmovin.player.core.timing.PlaybackTimeReporter
import com.bitmovin.player.core.timing.PlaybackTimeSource
import com.bitmovin.player.core.timing.SourceEventSender
import com.bitmovin.player.core.timing.SourceStore
import com.bitmovin.player.core.timing.TimeShiftReader
import com.bitmovin.player.core.timing.e_2
import com.bitmovin.player.core.timing.g0_2
import com.bitmovin.player.core.timing.i_2
import com.bitmovin.player.core.trackselection.PlayerTrackSelector
import com.bitmovin.player.core.util.TimeProvider
import kotlinx.coroutines.cancel
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * The parts of one loaded source, built from its player's and playlist's components: the engine
 * window's listener and the window watchers (duration, DVR window exceeded), the live edge, the
 * time shift, the playback time report and the live latency control; its subtitles, thumbnails and
 * ClearKey licences; its audio tracks and video qualities; its downloads (the engine's playlist loads, its files' reads) as its DownloadFinished
 * events. Dispose ends them all.
 */
class SourceComponent internal constructor(
    playerComponent: PlayerComponent,
    playlistComponent: PlaylistComponent,
    val sourceId: String,
    val featureConfig: FeatureConfig,
    /** which kind of playlist built it; 0: the main player's */
    val variant: Int,
) : Disposable {
    /**
     * These casts throw at construction when a provider hands back another type.
     */
    private val store = playerComponent.eventEmitterProvider.get() as Store
    private val eventBus = playerComponent.eventBusProvider.get() as PlayerEventEmitter
    private val exoPlayer = playerComponent.exoPlayerProvider.get() as PlayerFacade
    private val config = playerComponent.playerConfig.get() as PlayerConfig
    /**
     * first throws NoSuchElementException when the playlist has no source with this id, so there
     * is no component for a missing source.
     */
    private val source = playlistComponent.sourceProvider().sources.first { it.id == sourceId }
    private val scopeProvider = MainScopeProvider()
    /**
     * The scope shared by this class's own emits and collectors; dispose cancels it.
     */
    private val scope = scopeProvider.createScope(null)

    private val dvrWindowListener = DvrWindowListener(sourceId, store, source.events, exoPlayer)
    /**
     * Declared before latencyControl, which reads it through TimeShiftReader; Kotlin initializes
     * properties in declaration order.
     */
    internal val liveEdgeSource: LiveEdgeSource = LiveEdgeProvider(store, exoPlayer, TimeProvider(), scopeProvider, config)
    private val timeShiftController = TimeShiftController(scopeProvider, playlistComponent.sourceProvider(), store, eventBus, exoPlayer)
    private val timeReporter = PlaybackTimeReporter(scopeProvider, store, object : PlaybackTimeSource {
        // The engine's position is in milliseconds and the report is in seconds: 12500 ms gives
        // 12.5.
        override val currentTime: Double get() = exoPlayer.currentPosition / 1000.0
    }, playlistComponent.remoteTimeSource())
    /**
     * Each part gets a scope of its own from createScope, so cancelling scope leaves it running
     * until its own dispose.
     */
    private val durationWatcher = i_2(SourceStore(store, sourceId), SourceEventSender(source.events), scopeProvider.createScope(null))
    /**
     * Without a low-latency config, the latency control gets null for its target. Its time shifts
     * go through the playlist's playback control.
     */
    internal val latencyControl = e_2(
        LivePlayback(playlistComponent, exoPlayer),
        TimeProvider(),
        TimeShiftReader(liveEdgeSource),
        BufferService(exoPlayer),
        SourceStore(store, sourceId),
        config.live.lowLatencyConfig?.let { LowLatencyTarget(it) },
        store,
        eventBus,
        { offset -> playlistComponent.playbackControl().timeShift(offset) },
        scopeProvider.createScope(null),
    )

    /** Files of the source (subtitles, thumbnails) are read through these; their warnings and reads are the source's events. */
    private fun dataSourceFactory(type: HttpRequestType) = PlayerDataSource.Factory(
        l_2 { message -> scope.launch { source.events.emit(SourceEvent.Warning(SourceWarningCode.General, message)) } },
        type,
    ) { download -> scope.launch { source.events.emit(download) } }
    /**
     * Declared before mediaSource, which reads these media sources during initialization.
     */
    internal val subtitles = SourceSubtitles(
        sourceId, source.config.subtitleTracks.orEmpty(), store, eventBus, scopeProvider, dataSourceFactory(HttpRequestType.MEDIA_SUBTITLES),
    )
    /**
     * Null when the source config has no thumbnail track; dispose then skips it.
     */
    internal val thumbnails = source.config.thumbnailTrack?.let { track ->
        SourceThumbnails(
            track, dataSourceFactory(HttpRequestType.MEDIA_THUMBNAILS), { warning -> scope.launch { source.events.emit(warning) } },
            scopeProvider.createScope(null),
        )
    }

    /** The source's audio tracks and video qualities, from the engine's tracks; a choice goes to its track selector. */
    internal val tracks = SourceTracks(
        sourceId, source.config, store, playlistComponent.sourceProvider(), exoPlayer,
        playerComponent.rendererProvider.get() as PlayerTrackSelector, source.events, scopeProvider,
    ).also { source.tracks = it }

    /** The engine's loads of the source's playlists, as its DownloadFinished events (the engine reads HLS media playlists). */
    private val loadListener = object : AnalyticsListener {
        // A completed load reports success. An error, canceled or not, reports failure, and both
        // become DownloadFinished events.
        override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, info: LoadEventInfo, data: MediaLoadData) = downloaded(info, data, true)

        override fun onLoadError(eventTime: AnalyticsListener.EventTime, info: LoadEventInfo, data: MediaLoadData, error: IOException, wasCanceled: Boolean) =
            downloaded(info, data, false)

        // Manifest loads count as HLS variant playlists, every other load as unknown. The duration
        // is in seconds: 1500 ms gives 1.5.
        private fun downloaded(info: LoadEventInfo, data: MediaLoadData, success: Boolean) = source.events.emit(
            SourceEvent.DownloadFinished(
                if (data.dataType == C.DATA_TYPE_MANIFEST) HttpRequestType.MANIFEST_HLS_VARIANT else HttpRequestType.UNKNOWN,
                info.uri, info.redirectUri, info.loadDurationMs / 1000.0, info.responseCode, info.bytesLoaded, success,
            ),
        )
    }

    /** What the engine plays: the source's own media, with the side-loaded subtitles merged in. */
    val mediaSource: MediaSource = subtitles.mediaSources.takeIf { it.isNotEmpty() }
        ?.let { MergingMediaSource(source.mediaSource, *it.toTypedArray()) } ?: source.mediaSource

    /** Answers the engine's key requests of a ClearKey source. */
    internal val drmCallback: MediaDrmCallback? = (source.config.drmConfig as? ClearKeyConfig)?.let { ClearKeyLicenseCallback(it) }

    /**
     * Runs after every property initializer, so drmCallback and loadListener exist here. The DRM
     * callback reaches the engine only through an ExoPlayerWrapper; a source without ClearKey
     * passes null.
     */
    init {
        (exoPlayer as? ExoPlayerWrapper)?.exoPlayer?.setDrmCallback(drmCallback)
        // dispose removes it again. Left registered, later engine loads would still be emitted as
        // this source's events.
        exoPlayer.addAnalyticsListener(loadListener)
        // The engine renders the side-loaded track selected for this source.
        scope.launch { store.getSourceState(sourceId, SourceState::class).selectedSubtitleTrack.collect { (exoPlayer as? ExoPlayerWrapper)?.exoPlayer?.selectTextTrack(it?.track?.id) } }
        // A live window that moves past the playback position is told once, until playback is back in it.
        scope.launch { SourceStateCollector(g0_2(store, exoPlayer, eventBus)).run() }
    }

    /**
     * The load listener goes first, so no download event is emitted while the parts shut down.
     */
    override fun dispose() {
        exoPlayer.removeAnalyticsListener(loadListener)
        // Cleared before the tracks are disposed, so the source never points at disposed tracks.
        source.tracks = null
        tracks.dispose()
        // Ends only the work launched on scope; the parts with their own scopes end in their own
        // dispose.
        scope.cancel()
        thumbnails?.dispose()
        subtitles.dispose()
        latencyControl.dispose()
        durationWatcher.dispose()
        timeReporter.dispose()
        timeShiftController.dispose()
        liveEdgeSource.dispose()
        dvrWindowListener.dispose()
    }

    /** The playlist's playback as the latency control steers it. */
    private class LivePlayback(private val playlistComponent: PlaylistComponent, private val exoPlayer: PlayerFacade) : LatencyPlayback {
        /**
         * Live as the playlist's playback control reports it, not as the engine does.
         */
        override fun isLive(): Boolean = playlistComponent.playbackControl().isLive

        /**
         * The speed the engine is playing at now.
         */
        override fun getPlaybackSpeed(): Float = exoPlayer.playbackParameters.speed

        override fun z(speed: Float) = playlistComponent.playbackControl().setSpeedOverride(speed)
    }
}
