/*
 * Holds the source currently playing on the receiver and reports each assignment to the playlist
 * transitioning service; cast stop clears it.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.player.SourceTrackMapper
import com.bitmovin.player.core.playlist.PlaylistTransitioningService

/**
 * Keeps the current cast source and forwards every change of it to the
 * [PlaylistTransitioningService].
 */
internal class CastPlaylistSync(
    private val eventEmitter: PlayerEventEmitter,
    private val playlistTransitioningService: PlaylistTransitioningService
) : CastSourcesManager {
    /**
     * Every assignment is forwarded, including repeated values and null, because the setter does
     * not compare the new value with the old one.
     */
    override var playerState: SourceTrackMapper? = null
        set(value) {
            field = value

            playlistTransitioningService.onSourceChanged(value)
        }

    init {
        eventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
    }

    override fun dispose() {
        // Removes the same function reference that init registered.
        eventEmitter.off(::onCastStopped)
    }

    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        // Going through the setter means the transitioning service is told that there is no source
        // anymore.
        playerState = null
    }
}
