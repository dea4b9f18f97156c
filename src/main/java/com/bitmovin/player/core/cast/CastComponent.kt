package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.MainScopeProvider
import com.bitmovin.player.core.di.PlayerComponent
import com.bitmovin.player.core.eventbus.DefaultPrivateEventEmitter
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.k.PlayerAction
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.player.CorePlayer
import com.bitmovin.player.core.player.LocalPlaybackService
import com.bitmovin.player.core.player.LocalPlayer
import com.bitmovin.player.core.player.RemotePlayer
import com.bitmovin.player.core.player.SourceTrackMapper
import com.bitmovin.player.core.playlist.Playlist
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.sourcechange.SourceChangeHandler
import com.bitmovin.player.core.subtitle.CastPlayerStateObserver
import com.bitmovin.player.core.timing.CastTimeProvider
import dagger.internal.InstanceFactory
import com.google.android.gms.cast.framework.CastContext

/**
 * The cast parts of a player that can cast, built with its player graph (LegacyPlayerFactory): the
 * cast manager (sessions and their events), the cast state manager (the receiver's state), the cast
 * player (its commands) with its time provider, the playlist sync and current item tracker, the event
 * handler that hands playback over at a session's start and end, the track list and state
 * subscribers, the mute tracker (the device's volume and mute into the store), the observer of the
 * receiver's subtitle selection and the cast state checker (the player's castVideo and castStop). The
 * player's commands go to the receiver while a session is on (its remotePlayer).
 */
internal class CastComponent(playerComponent: PlayerComponent, private val player: CorePlayer) : Disposable {
    /**
     * Each provider is read once here and must yield the cast type; a null cast context makes
     * construction throw.
     */
    private val castContext = playerComponent.castContextProvider.get() as CastContext
    private val handler = playerComponent.handlerProvider.get() as Handler
    private val eventEmitter = playerComponent.eventBusProvider.get() as PlayerEventEmitter
    private val store = playerComponent.eventEmitterProvider.get() as Store
    private val exoPlayer = playerComponent.exoPlayerProvider.get() as PlayerFacade
    /**
     * CastManager sends CastStopping on this emitter; the state manager and event handler are
     * given the same instance.
     */
    private val castEventEmitter = DefaultPrivateEventEmitter()

    /** The player's one source, as the cast parts see its playlist. */
    private val sourceProvider = object : SourceProvider {
        // Throws NoSuchElementException for any id but the current source's, and for every id when
        // the player has no source.
        override fun getSource(sourceId: String) = sources.firstOrNull { it.id == sourceId } ?: throw NoSuchElementException(sourceId)

        // Read on every access, so it follows the player's current source.
        override val sources: List<InternalSource> get() = listOfNotNull(player.source as InternalSource?)
    }
    private val sourceChangeHandler = object : SourceChangeHandler {
        override fun onSourceChanged(source: SourceTrackMapper?) {
            // A null source dispatches nothing, and the store keeps its last source id.
            source?.let { store.dispatch(PlayerAction.UpdateSourceId(it.id)) }
        }
    }
    /**
     * One queue handler is shared by the item tracker, the cast player and the source loader, so
     * all work on the same queue.
     */
    private val queueHandler = DefaultCastQueueHandler()
    private val castManager = (CastManagerFactory(InstanceFactory.create(castContext), InstanceFactory.create(eventEmitter),
        InstanceFactory.create(sourceProvider)).get() as CastManager).also {
        // Set right after construction; until then CastManager's updates skip the store and no
        // CastStopping is sent.
        it.store = store
        it.castEventEmitter = castEventEmitter
    }
    private val castPlaylistSync = CastSessionFactory(InstanceFactory.create(eventEmitter), InstanceFactory.create(sourceChangeHandler))
        .get() as CastPlaylistSync
    private val currentItemTracker = CurrentItemTracker(queueHandler, castPlaylistSync)
    /**
     * Properties are built in declaration order and each part takes only parts declared above it,
     * so keep that order.
     */
    private val castStateManager = CastStateManager(castContext, currentItemTracker, castEventEmitter, eventEmitter, handler)
    private val castPlayer = CastControllerFactory(
        InstanceFactory.create(castContext),
        InstanceFactory.create(handler),
        InstanceFactory.create(eventEmitter),
        InstanceFactory.create(sourceProvider),
        InstanceFactory.create(castStateManager),
        InstanceFactory.create(queueHandler),
    ).get() as CastPlayer
    private val castTimeProvider = CastTimeProvider(castPlayer)
    private val remoteSourceLoader = RemoteSourceLoader(castContext, queueHandler, sourceProvider, player.config.remoteControl)
    private val remotePlayer = CastRemotePlayer(
        castContext, castManager, castStateManager, castPlayer, castTimeProvider, currentItemTracker, remoteSourceLoader,
        sourceProvider, eventEmitter, store,
    )
    private val castEventHandler = CastEventHandler(
        store,
        eventEmitter,
        sourceProvider,
        object : Playlist {
            // The source argument is ignored: with one source, seeking the playlist seeks the
            // player.
            override fun seek(source: SourceTrackMapper, time: Double) = player.seek(time)
        },
        object : LocalPlaybackService {
            override fun play() = player.play()
        },
        object : LocalPlayer {
            // Milliseconds to seconds: 1500 ms reads as 1.5.
            override val currentTime: Double get() = exoPlayer.currentPosition / 1000.0
            override val playbackSpeed: Float get() = exoPlayer.playbackParameters.speed

            override fun seek(time: Double) = player.seek(time)

            override fun timeShift(offset: Double) = player.timeShift(offset)
        },
        remoteSourceLoader,
        remotePlayer,
        castEventEmitter,
    )
    private val castTrackListProvider = CastTrackListProvider(store, castPlayer)
    private val castStateSubscriber = CastStateSubscriber(store, castPlayer)
    private val scopeProvider = MainScopeProvider()
    private val castMuteTracker = CastMuteTrackerFactory(
        InstanceFactory.create(scopeProvider), InstanceFactory.create(store), InstanceFactory.create(eventEmitter), InstanceFactory.create(castContext),
    ).get() as CastMuteTracker
    private val castPlayerStateObserver = CastPlayerStateObserver(scopeProvider, store, castPlayer)
    private val castStateChecker = CastStateCheckerFactory(InstanceFactory.create(handler), InstanceFactory.create(eventEmitter)).get() as CastStateChecker

    /** The local player stops when a session starts connecting; the receiver takes over. */
    private val onCastStart: (PlayerEvent.CastStart) -> Unit = { player.pause() }

    init {
        // The stored lambda is passed so dispose can remove this exact listener.
        eventEmitter.on(PlayerEvent.CastStart::class, onCastStart)
        // the player's destroy ends all the cast parts
        player.remotePlayer = object : RemotePlayer by remotePlayer {
            // Everything else goes to remotePlayer; dispose ends the whole component, which
            // disposes remotePlayer itself.
            override fun dispose() = this@CastComponent.dispose()
        }
        player.castConnection = castStateChecker
    }

    override fun dispose() {
        // The listener goes off first so a late CastStart cannot pause the player; parts go before
        // the parts they use, and castManager's framework listeners are removed last.
        eventEmitter.off(PlayerEvent.CastStart::class, onCastStart)
        castPlayerStateObserver.dispose()
        castMuteTracker.dispose()
        castStateSubscriber.dispose()
        castTrackListProvider.dispose()
        remotePlayer.dispose()
        castTimeProvider.dispose()
        castPlayer.dispose()
        castStateManager.dispose()
        castPlaylistSync.dispose()
        castManager.dispose()
    }
}
