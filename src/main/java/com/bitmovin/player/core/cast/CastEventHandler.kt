/*
 * Carries playback state between the local player and the cast receiver by reacting to player
 * events and private cast events. When cast starts, it loads the local playlist on the receiver.
 * The load autoplays if local playback had started, and it starts either at the local current time
 * or at the active source's configured start offset. When cast is stopping, it copies the remote
 * position back to the local side and resumes local playback if the store shows active, unpaused
 * playback. The two flags carry what earlier events saw into the next CastStarted, which reads
 * them and then clears them.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.eventbus.PrivateEventEmitter
import com.bitmovin.player.core.player.LocalPlaybackService
import com.bitmovin.player.core.player.LocalPlayer
import com.bitmovin.player.core.player.RemotePlayer
import com.bitmovin.player.core.player.SourceProvider
import com.bitmovin.player.core.playlist.Playlist
import com.bitmovin.player.core.state.isActiveState
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.event.PrivateCastEvent

/**
 * Handles cast events and synchronizes the local and remote player state when cast is started and
 * stopped.
 */
internal class CastEventHandler(
    private val store: Store,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
    private val playlist: Playlist,
    private val localPlaybackService: LocalPlaybackService,
    private val localPlayer: LocalPlayer,
    private val remoteSourceLoader: RemoteSourceLoader,
    private val remotePlayer: RemotePlayer,
    private val castEventEmitter: PrivateEventEmitter,
) {
    // This flag indicates whether the player should (attempt to) resume playback on source load.
    private var resumeOnLoad = false

    // whether the current time should be used for the next source to load.
    private var useCurrentTime = false

    init {
        // Listeners are registered at construction, so the flags begin tracking Playing and
        // waiting-for-device events as soon as the handler exists.
        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class, ::onCastWaitingForDevice)

        castEventEmitter.observe(PrivateCastEvent.CastStopping::class, ::onCastStopping)
    }

    companion object {
        @JvmStatic
        fun syncPlaybackState(castEventHandler: CastEventHandler) {
            with(castEventHandler) {
                // Local playback is resumed only when the store reports an active status and the
                // player is not paused; otherwise the local player's play state is left untouched.
                if (store.getPlaybackState().status.value.isActiveState && !store.getPlayerState().isPaused.value) {
                    localPlaybackService.play()
                }

                // Without an active source the remote position goes straight to the local player;
                // with one, the seek goes through the playlist so that it targets that specific
                // source.
                when (val sourceTrack = sourceProvider.activeSource) {
                    null -> {
                        when {
                            // Live streams are synced by their time shift offset rather than an
                            // absolute position.
                            remotePlayer.isLive -> localPlayer.timeShift(remotePlayer.timeShift)
                            else -> localPlayer.seek(remotePlayer.currentTime)
                        }
                    }
                    else -> {
                        when {
                            remotePlayer.isLive -> localPlayer.timeShift(remotePlayer.timeShift)
                            else -> playlist.seek(sourceTrack, remotePlayer.currentTime)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun loadRemotePlaylist(castEventHandler: CastEventHandler) {
            with(castEventHandler) {
                val source = sourceProvider.activeSource

                // The receiver gets every source of the local provider, the current local speed,
                // and autoplay only if a Playing event was seen since the last cast start.
                remoteSourceLoader.load(
                    playlistConfig = PlaylistConfig(sourceProvider.sources),
                    playbackSpeed = localPlayer.playbackSpeed.toDouble(),
                    autoplay = resumeOnLoad,
                    startTime = when {
                        // The local current time takes priority over any configured offset once
                        // CastWaitingForDevice has fired, so the receiver continues where local
                        // playback stood.
                        useCurrentTime -> localPlayer.currentTime
                        source == null -> null
                        else -> source.config?.options?.let {
                            // Only offsets not measured from the end are passed on, e.g.
                            // startOffset 30 with a Start reference gives 30, while the same
                            // offset with an End reference gives null.
                            if (it.timelineReference != TimelineReferencePoint.End) it.startOffset else null
                        }
                    },
                )
            }
        }
    }

    /**
     *  Remembers that playback was started locally so the remote playlist starts playing too.
     */
    private fun onPlaying(event: PlayerEvent.Playing) {
        // Stays true until the next CastStarted consumes it, so any local playback before casting
        // makes the remote load autoplay.
        resumeOnLoad = true
    }

    /**
     *  Loads the current playlist on the receiver once cast is started.
     */
    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        // The load reads both flags, so they may only be cleared after this call.
        loadRemotePlaylist(this)

        useCurrentTime = false
        resumeOnLoad = false
    }

    private fun onCastWaitingForDevice(event: PlayerEvent.CastWaitingForDevice) {
        // Marks that the next remote load should start from the local current time instead of the
        // source's configured offset.
        useCurrentTime = true
    }

    private fun onCastStopping(event: PrivateCastEvent.CastStopping) {
        // Runs the sync before cast has fully stopped, while remote position and live state can
        // still be read.
        syncPlaybackState(this)
    }
}
