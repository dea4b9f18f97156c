/*
 * Tracks playback time on a cast receiver. It subscribes a PlayerStateBinding to PlayerState
 * events at construction, and each event's time overwrites currentTime through the companion entry
 * e. Time shift and latency are fixed at zero, and dispose removes the subscription.
 */
package com.bitmovin.player.core.timing

import app.playback.live.PlayerStateBinding
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.event.PrivateCastEvent

internal class CastTimeProvider(
    private val castMessagingService: CastMessagingService
) : PlaybackTimeSource {

    /**
     * Stays 0.0 until the first PlayerState event arrives.
     */
    override var currentTime = 0.0
        private set

    override val minTimeShift: Double
        get() = .0

    override val latency: Double
        get() = .0

    private val playerStateBinding = PlayerStateBinding(this)

    init {
        castMessagingService.subscribe(PrivateCastEvent.PlayerState::class, playerStateBinding)
    }

    override fun dispose() {
        castMessagingService.unsubscribe(playerStateBinding)
    }

    private fun onPlayerState(event: PrivateCastEvent.PlayerState) {
        currentTime = event.time
    }

    companion object {
        /** Takes the time of a state the receiver reported (the binding's entry point). */
        fun e(receiver: CastTimeProvider, state: PrivateCastEvent.PlayerState) = receiver.onPlayerState(state)
    }
}
