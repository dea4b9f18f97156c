/*
 * A single-source player: load replaces any current source, registers its SourceState and
 * PlaybackState in the store, wires its events to the bus and prepares the engine, and unload
 * undoes each of those steps. Most commands and getters first check remote, the receiver while a
 * cast session is on, and otherwise act on the local engine. The engine listener turns engine
 * state changes into Ready, stall, finish, Playing and seek events, using the private
 * playRequested and stalled flags that play, pause and unload also set. While the engine plays, a
 * handler-posted tick emits TimeChanged at the configured interval.
 */
package com.bitmovin.player.core.player

import android.os.Handler
import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.PlaybackException
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.analytics.plugin.PlayerAnalyticsPlugin
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.core.advertising.AdsService
import com.bitmovin.player.core.cast.CastConnectionState
import com.google.android.gms.cast.framework.CastState as FrameworkCastState
import com.bitmovin.player.core.eventbus.EventEmitter
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.StereoConfig
import com.bitmovin.player.base.internal.util.MainScopeProvider
import com.bitmovin.player.core.di.PlayerBuilder
import com.bitmovin.player.core.di.LegacyPlayerFactory
import com.bitmovin.player.core.di.PlayerComponent
import com.bitmovin.player.core.di.PlaylistComponent
import com.bitmovin.player.core.di.SourceComponentFactory
import com.bitmovin.player.core.eventbus.FeatureConfig
import com.bitmovin.player.core.di2.PlayerModuleA
import com.bitmovin.player.core.di2.SharedPreferencesProvider
import com.bitmovin.player.core.eventbus.EventDispatcher
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.h.ConfigService
import com.bitmovin.player.core.i.AnalyticsReporter
import com.bitmovin.player.core.j.LicenseService
import com.bitmovin.player.core.j.LicenseValidator
import com.bitmovin.player.core.k.PlaybackState
import com.bitmovin.player.core.k.SourceAction
import com.bitmovin.player.core.k.SourceState
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.m.PlaybackStatus
import app.player.bridge.SourceErrorHandler
import com.bitmovin.player.core.d.PlayerEventSender
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.source.k0_2
import com.bitmovin.player.core.subtitle.a_2
import com.bitmovin.player.core.subtitle.CueEventListener
import com.bitmovin.player.core.source.o_2
import com.bitmovin.player.core.source.PlaybackControl
import com.bitmovin.player.core.source.PlaybackController
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.timeshift.LiveTimeShiftService
import com.bitmovin.player.core.timing.BufferLevels
import com.bitmovin.player.core.timing.SeekService
import component.SourceComponent
import com.bitmovin.player.core.util.TimeProvider
import com.bitmovin.player.core.volume.VolumeState
import dagger.internal.InstanceFactory
import java.util.UUID
import kotlin.reflect.KClass
import com.bitmovin.media3.common.Player as Engine
import com.bitmovin.player.core.k.PlayerAction as StoreAction

/**
 * The player: it hands sources and commands to the engine (through ExoPlayerWrapper), emits the
 * player events on the event bus as the engine answers, and keeps the store's states in step. A
 * player with a licence check runs it when it starts, and reports its use when playback starts.
 * Each loaded source gets its component (SourceComponentFactory) with the live parts; play, pause,
 * speed and time shift go through the playlist's PlaybackController.
 */
internal class CorePlayer(
    override val config: PlayerConfig,
    private val handler: Handler,
    private val eventBus: EventDispatcher<Event>,
    private val store: Store,
    private val configService: ConfigService,
    private val licenseService: LicenseService?,
    private val exoPlayer: PlayerFacade,
) : Player {
    /** The builder that created this player; it keeps the player's object graph. */
    var playerBuilder: PlayerBuilder? = null

    /** The ads service and the analytics plugin that PlayerFactoryKt gave the player, if any. */
    var adsService: AdsService? = null
    var analyticsPlugin: PlayerAnalyticsPlugin? = null

    /** The player's event bus and store, as its ads service reads them. */
    val events: EventEmitter<Event> get() = eventBus
    val playerStore: Store get() = store

    /** The player on the cast device (a player that can cast); while it casts, commands go to it. */
    var remotePlayer: RemotePlayer? = null

    /** The cast connection of a player that can cast: castVideo and castStop ask it. */
    var castConnection: CastConnectionState? = null
    /**
     * Non-null only while the remote player reports a session; the commands and getters that check
     * it act locally otherwise.
     */
    private val remote: RemotePlayer? get() = remotePlayer?.takeIf { it.isCasting }

    /** The event bus as the player's emitter, the type its parts take. */
    private val playerEvents = eventBus as PlayerEventEmitter

    /**
     * Built only when the licence service is a LicenseValidator; it takes the validator's key
     * holder and http service, and shared preferences created from the config service's context.
     */
    private val playbackReporter: AnalyticsReporter? = (licenseService as? LicenseValidator)?.let { validator ->
        val preferences = SharedPreferencesProvider(PlayerModuleA(), InstanceFactory.create(configService.context)).get()
        AnalyticsReporter(
            MainScopeProvider(),
            store,
            playerEvents,
            validator.licenseKeyHolder,
            configService,
            preferences as android.content.SharedPreferences,
            validator.httpService,
            TimeProvider(),
        )
    }
    /**
     * The one loaded source, or null; only load and unload change it.
     */
    private var internalSource: InternalSource? = null

    /** The player's status follows its active source's, and RenderFirstFrame comes once each source first plays. */
    private val playbackStates = k0_2(store, eventBus, MainScopeProvider())

    /** The player's subtitles: the available tracks (the receiver's while casting) and the selected one. */
    private val subtitleFlow = a_2(store, MainScopeProvider())
    /**
     * Created on each load from the builder's component and disposed on unload; it stays null when
     * the builder is neither a PlayerComponent nor a LegacyPlayerFactory, and then the source's
     * own media source is played.
     */
    private var sourceComponent: SourceComponent? = null
    /**
     * Set by play and cleared by pause, the end of playback and unload; it drives isPaused and
     * whether buffering counts as a stall.
     */
    private var playRequested = false
    /**
     * True between StallStarted and StallEnded, so each stall end is emitted once.
     */
    private var stalled = false
    /**
     * Exposes at most the current source; asking for another id, or asking while none is loaded,
     * throws NoSuchElementException.
     */
    private val sourceProvider = object : SourceProvider {
        override fun getSource(sourceId: String) = internalSource?.takeIf { it.id == sourceId } ?: throw NoSuchElementException(sourceId)

        override val sources: List<InternalSource> get() = listOfNotNull(internalSource)
    }
    /**
     * The lambda reads the live edge source on each call, so time shifting follows whichever
     * source component is current.
     */
    private val timeShiftService = LiveTimeShiftService(exoPlayer, playerEvents) { sourceComponent?.liveEdgeSource }
    private val playbackController: PlaybackControl = PlaybackController(
        MainScopeProvider(), store, playerEvents, configService, exoPlayer, sourceProvider, timeShiftService,
        object : SeekService {
            // Seeks within the current media item in milliseconds, using only the position: 12.5 s
            // becomes 12500 ms.
            override fun seek(source: InternalSource, position: Double, tunneling: Boolean) =
                exoPlayer.seekTo(exoPlayer.currentMediaItemIndex, (position * 1000).toLong())
        },
    )
    /**
     * The playlist view handed to each new SourceComponent: this player's provider and controller,
     * and the receiver's time source when a remote player exists.
     */
    private val playlist = object : PlaylistComponent {
        override fun sourceProvider() = sourceProvider

        override fun playbackControl() = playbackController

        override fun remoteTimeSource() = remotePlayer?.timeSource
    }
    private val timeChangedTick = object : Runnable {
        override fun run() {
            // Re-posts itself only while the engine plays, so the loop ends on its own; with an
            // interval of 0.25 s it posts every 250 ms.
            if (exoPlayer.isPlaying) {
                eventBus.emit(PlayerEvent.TimeChanged(currentTime))
                handler.postDelayed(this, (config.tweaks.timeChangedInterval * 1000).toLong())
            }
        }
    }
    private val engineListener = object : Engine.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Engine state changes while no source is loaded are ignored.
            val source = internalSource ?: return
            when (playbackState) {
                // The first READY marks the source loaded and emits Loaded, then Ready; later
                // READY states only end a pending stall.
                Engine.STATE_READY -> if (source.loadingState != LoadingState.Loaded) {
                    source.loadingState = LoadingState.Loaded
                    store.dispatch(SourceAction.UpdateLoadingState(source.id, LoadingState.Loaded))
                    source.events.emit(SourceEvent.Loaded(source))
                    eventBus.emit(PlayerEvent.Ready())
                } else if (stalled) {
                    stalled = false
                    eventBus.emit(PlayerEvent.StallEnded())
                }
                // Buffering counts as a stall only after loading finished and while play is
                // requested, so initial loading and seeks while paused emit no StallStarted.
                Engine.STATE_BUFFERING -> if (source.loadingState == LoadingState.Loaded && playRequested) {
                    stalled = true
                    updateStatus(PlaybackStatus.Stalled)
                    eventBus.emit(PlayerEvent.StallStarted())
                }
                Engine.STATE_ENDED -> {
                    // Clearing playRequested makes the player report paused after the end and lets
                    // a later play go through.
                    playRequested = false
                    updateStatus(PlaybackStatus.Finished)
                    eventBus.emit(PlayerEvent.PlaybackFinished())
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                updateStatus(PlaybackStatus.Playing)
                eventBus.emit(PlayerEvent.Playing(currentTime))
                // Starts the TimeChanged loop; the first tick runs on the handler's next turn.
                handler.post(timeChangedTick)
            } else {
                // Paused and other states are set by pause and the engine states above; this
                // branch only stops the tick.
                handler.removeCallbacks(timeChangedTick)
            }
        }

        /** Media that the engine can't read is the player's error. */
        override fun L0(error: PlaybackException) = eventBus.emit(PlayerEvent.Error(PlayerErrorCode.General, error.message, error))

        override fun onPositionDiscontinuity(reason: Int) {
            // Only seek discontinuities emit an event: TimeShifted when consumeShift returns true,
            // Seeked otherwise.
            if (reason == Engine.DISCONTINUITY_REASON_SEEK) {
                eventBus.emit(if (timeShiftService.consumeShift()) PlayerEvent.TimeShifted() else PlayerEvent.Seeked())
            }
        }
    }

    init {
        exoPlayer.addListener(engineListener)
        exoPlayer.addListener(CueEventListener(eventBus))
        // A muted config stores a VolumeState with muted set and its other values defaulted, and
        // the engine starts at volume 0.
        if (config.playback.muted) {
            applyVolume(VolumeState(muted = true))
        }
        // The two licence errors destroy the player (DispatchRunnable's kind 6).
        eventBus.on(PlayerEvent.Error::class) {
            if (it.code == PlayerErrorCode.LicenseKeyNotFound || it.code == PlayerErrorCode.LicenseAuthenticationFailed) destroy()
        }
        // After a cast session the engine plays at the volume and mute the device left in the store.
        eventBus.on(PlayerEvent.CastStopped::class) {
            applyVolume(store.getPlayerState().volumeState.value)
        }
        // Runs after the listeners above are registered, so the licence error handler is already
        // in place.
        licenseService?.validate()
    }

    override val source: Source? get() = internalSource

    override val isPlaying: Boolean get() = remote?.isPlaying ?: exoPlayer.isPlaying

    /** The player plays on a cast device: its commands go to the receiver. */
    override val isCasting: Boolean get() = remote != null

    /**
     * Locally, paused means a source is loaded and no play is pending.
     */
    override val isPaused: Boolean get() = remote?.isPaused ?: (internalSource != null && !playRequested)

    /**
     * Engine positions are milliseconds: 12500 ms reads as 12.5 s; 0 with no source.
     */
    override val currentTime: Double get() = remote?.currentTime ?: if (internalSource == null) 0.0 else exoPlayer.currentPosition / 1000.0

    /** Seconds; 0 while the duration is unknown. */
    override val duration: Double
        get() = exoPlayer.duration.let { if (internalSource == null || it == C.TIME_UNSET) 0.0 else it / 1000.0 }

    override var volume: Int
        get() = remote?.volume ?: store.getPlayerState().volumeState.value.volume
        set(value) {
            remote?.let { return it.setVolume(value) }
            // Clamped to 0..100 with the mute flag kept, so 150 stores 100 and a muted player
            // stays silent.
            applyVolume(VolumeState(value.coerceIn(0, 100), isMuted))
        }

    /** The player's volume and mute go into the store and to the engine (muted: 0). */
    private fun applyVolume(state: VolumeState) {
        // The store is written before the engine; the engine takes 0 to 1, so volume 40 becomes
        // 0.4, and muted gives 0 whatever the stored volume.
        store.getPlayerState().volumeState.value = state
        exoPlayer.setVolume(if (state.muted) 0f else state.volume / 100f)
    }

    override val isMuted: Boolean get() = remote?.isMuted ?: store.getPlayerState().volumeState.value.muted

    override val isLive: Boolean get() = internalSource != null && playbackController.isLive

    /**
     * 0 while there is no source component or live edge source.
     */
    override val timeShift: Double get() = sourceComponent?.liveEdgeSource?.latency ?: 0.0

    override val maxTimeShift: Double get() = sourceComponent?.liveEdgeSource?.maxTimeShift ?: 0.0

    override val playbackSpeed: Float get() = remote?.playbackSpeed ?: exoPlayer.playbackParameters.speed

    override fun timeShift(offset: Double) = playbackController.timeShift(offset)

    override val isStalled: Boolean get() = stalled

    override fun setPlaybackSpeed(speed: Float) {
        remote?.let { return it.setPlaybackSpeed(speed) }
        // Goes through the playback controller, which is shared with the source components.
        playbackController.playbackSpeed = speed
    }

    override val stereoConfig = StereoConfig()

    override val buffer = object : BufferApi {
        private val levels = BufferLevels(exoPlayer)

        // The length comes from BufferLevels, or 0 when it returns no level for that buffer and
        // media type.
        override fun getLength(type: BufferType, media: MediaType) = BufferLevel(levels.u(type, media)?.a ?: 0.0, type, media)
    }

    /** A cast device is there (the cast framework's state is not "no devices"). */
    override val isCastAvailable: Boolean
        get() = castConnection != null && BitmovinCastManager.instance?.castState != FrameworkCastState.NO_DEVICES_AVAILABLE

    /** Without a session, the player waits for a cast device (CastWaitingForDevice). */
    override fun castVideo() {
        castConnection?.takeUnless { it.isSessionActive() }?.postStateUpdate()
    }

    /** Ends the cast session; playback goes on locally. */
    override fun castStop() {
        castConnection?.takeIf { it.isSessionActive() }?.postStopUpdate()
    }

    override val availableSubtitles get() = subtitleFlow.available

    /**
     * An empty list when there is neither a receiver nor a source component.
     */
    override val availableAudio: List<AudioTrack>
        get() = remote?.availableAudio ?: tracks?.availableAudio.orEmpty()

    override val subtitle get() = if (remote != null) remote?.subtitle else subtitleFlow.selected

    override fun setSubtitle(trackId: String?) {
        // While casting, the id goes to the receiver; otherwise to the source component's
        // subtitles, with no effect when no source is loaded.
        remote?.let { return it.setSubtitle(trackId) }
        sourceComponent?.subtitles?.select(trackId)
    }

    override fun getThumbnail(time: Double) = sourceComponent?.thumbnails?.getThumbnail(time)

    /** The source's audio tracks and video qualities (its store's); while casting, the receiver's audio. */
    private val tracks get() = sourceComponent?.tracks

    override val audio get() = if (remote != null) remote?.audio else tracks?.audio

    override fun setAudio(trackId: String) {
        remote?.let { return it.setAudio(trackId) }
        tracks?.setAudio(trackId)
    }

    override val audioQuality get() = tracks?.audioQuality

    override val availableAudioQualities get() = tracks?.availableAudioQualities.orEmpty()

    override fun setAudioQuality(qualityId: String) {
        // Audio and video quality selection never goes to the receiver, even while casting.
        tracks?.setAudioQuality(qualityId)
    }

    override val videoQuality get() = tracks?.videoQuality

    override val availableVideoQualities get() = tracks?.availableVideoQualities.orEmpty()

    override fun setVideoQuality(qualityId: String) {
        tracks?.setVideoQuality(qualityId)
    }

    /**
     * The playback video and audio data report the same values as videoQuality and audioQuality.
     */
    override val playbackVideoData get() = videoQuality

    override val playbackAudioData get() = audioQuality

    override fun load(sourceConfig: SourceConfig) {
        // Only one source is kept: loading another unloads the first, with all its events and
        // states.
        if (internalSource != null) {
            unload()
        }
        // Each load gets a fresh random id, so reloading the same config never reuses the old
        // states' id.
        val source = InternalSource(UUID.randomUUID().toString(), sourceConfig, config)
        internalSource = source
        // Both states go into the store before UpdateSourceId, since the flows that follow the
        // active id look them up by that id as soon as it changes.
        store.setState(SourceState(source.id))
        store.setState(PlaybackState(source.id))
        store.dispatch(StoreAction.UpdateSourceId(source.id))
        source.events.connect(playerEvents)
        source.events.on(SourceEvent.Error::class, SourceErrorHandler(source, o_2(PlayerEventSender(playerEvents))))
        eventBus.emit(PlayerEvent.SourceAdded(source, 0))
        eventBus.emit(PlayerEvent.Active())
        source.events.emit(SourceEvent.Load(source))
        sourceComponent = (playerBuilder as? PlayerComponent ?: (playerBuilder as? LegacyPlayerFactory)?.component)?.let {
            SourceComponentFactory(it, playlist).createSourceComponent(source.id, FeatureConfig())
        }
        // Loading is recorded before the engine gets the source, so the READY branch can tell the
        // first ready state from later ones.
        source.loadingState = LoadingState.Loading
        store.dispatch(SourceAction.UpdateLoadingState(source.id, LoadingState.Loading))
        // The source component's media source is preferred over the source's own.
        exoPlayer.setMediaSources(arrayListOf(sourceComponent?.mediaSource ?: source.mediaSource), true)
        exoPlayer.prepare()
        // A player already casting also sends the new source to the receiver.
        remote?.load()
        if (config.playback.autoplay) {
            play()
        }
    }

    override fun unload() {
        // Has no effect without a source, so a second call, or destroy after an unload, skips the
        // teardown.
        val source = internalSource ?: return
        playRequested = false
        stalled = false
        sourceComponent?.dispose()
        sourceComponent = null
        // Stops the TimeChanged loop directly rather than waiting for onIsPlayingChanged.
        handler.removeCallbacks(timeChangedTick)
        exoPlayer.setPlayWhenReady(false)
        exoPlayer.stop()
        exoPlayer.setMediaSources(arrayListOf<Any>(), true)
        internalSource = null
        // Unloaded is emitted only for a source that reached Loaded, and before its events are
        // disconnected, so its listeners still receive it.
        if (source.loadingState == LoadingState.Loaded) {
            source.events.emit(SourceEvent.Unloaded())
        }
        source.events.disconnect()
        source.removed = true
        source.loadingState = LoadingState.Unloaded
        store.dispatch(SourceAction.UpdateLoadingState(source.id, LoadingState.Unloaded))
        store.removeState(source.id, null)
        // Sets the player's status to Idle; the source's PlaybackState is no longer updated once
        // its id is cleared above.
        updateStatus(PlaybackStatus.Idle)
        eventBus.emit(PlayerEvent.SourceRemoved(source, 0))
        eventBus.emit(PlayerEvent.Inactive())
    }

    override fun play() {
        remote?.let { return it.play() }
        // No source or a pending play makes this a no-op, so repeated calls emit a single Play.
        if (internalSource == null || playRequested) {
            return
        }
        playRequested = true
        eventBus.emit(PlayerEvent.Play(currentTime))
        playbackController.play()
    }

    override fun pause() {
        remote?.let { return it.pause() }
        if (internalSource == null || !playRequested) {
            return
        }
        playRequested = false
        playbackController.pause()
        // Paused is set here, not by the engine listener, which only stops the tick when playing
        // ends.
        updateStatus(PlaybackStatus.Paused)
        eventBus.emit(PlayerEvent.Paused(currentTime))
    }

    override fun seek(time: Double) {
        remote?.let { return it.seek(time) }
        val source = internalSource ?: return
        // Negative times clamp to 0, and Seek reports the current and target positions before the
        // engine moves: seek(-3) at 10 s reports 10 to 0.
        val target = time.coerceAtLeast(0.0)
        eventBus.emit(PlayerEvent.Seek(SeekPosition(source, currentTime), SeekPosition(source, target)))
        exoPlayer.seekTo(exoPlayer.currentMediaItemIndex, (target * 1000).toLong())
    }

    override fun mute() {
        remote?.let { return it.mute() }
        // Mute and unmute keep the volume and emit an event only on an actual change.
        if (isMuted) {
            return
        }
        applyVolume(VolumeState(volume, true))
        eventBus.emit(PlayerEvent.Muted())
    }

    override fun unmute() {
        remote?.let { return it.unmute() }
        if (!isMuted) {
            return
        }
        applyVolume(VolumeState(volume, false))
        eventBus.emit(PlayerEvent.Unmuted())
    }

    override fun destroy() {
        // The receiver goes first, then the source and the helpers; the listener is removed before
        // release so the engine's state changes during release no longer reach engineListener, and
        // Destroy is emitted last.
        remotePlayer?.dispose()
        unload()
        playbackController.dispose()
        playbackStates.dispose()
        subtitleFlow.dispose()
        playbackReporter?.dispose()
        licenseService?.dispose()
        exoPlayer.removeListener(engineListener)
        exoPlayer.release()
        eventBus.emit(PlayerEvent.Destroy())
    }

    override fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit) = eventBus.on(eventClass, action)

    override fun <E : Event> off(eventClass: KClass<E>, action: (E) -> Unit) = eventBus.off(eventClass, action)

    override fun <E : Event> off(action: (E) -> Unit) = eventBus.off(action)

    /** The player's status, and that of its source's playback, follow what the engine does. */
    private fun updateStatus(status: PlaybackStatus) {
        store.dispatch(StoreAction.UpdatePlaybackStatus(status))
        // The active source's PlaybackState follows too, when it is still in the store; otherwise
        // only the player's status changes.
        internalSource?.let { (store.getState(it.id, PlaybackState::class) as PlaybackState?)?.status?.value = status }
    }
}
