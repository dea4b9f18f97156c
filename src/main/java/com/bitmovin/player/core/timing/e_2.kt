package com.bitmovin.player.core.timing

import app.playback.live.LatencyAdjustLoop
import app.playback.live.LiveEdgeCatchUpLoop
import app.playback.live.LiveStallHandler
import app.playback.live.TimeShiftHandler
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.k.playerState
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.util.TimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The live latency control of the active source. With a low latency config (A0) its adjust loop
 * plays faster or slower, or seeks, to keep the latency at the target; C0 is the latency aimed at
 * after a time shift (negative: the config's target). A time shift or a stall restarts the catch-up
 * loop, which follows the latency while playback is paused and ends at the live edge. Both loops run
 * on the player's scope; dispose ends them.
 */
internal class e_2(
    @JvmField val w0: LatencyPlayback,
    @JvmField val u0: TimeProvider,
    @JvmField val v0: TimeShiftReader,
    @JvmField val f0: BufferService,
    @JvmField val f: SourceStore,
    @JvmField val A0: LowLatencyTarget?,
    private val store: Store,
    private val eventEmitter: PlayerEventEmitter,
    /** shifts playback to an offset from the live edge, in seconds */
    private val timeShift: (Double) -> Unit,
    private val scope: CoroutineScope,
) : Disposable {
    /** the time of the adjust loop's last tick, in milliseconds */
    @JvmField var D0: Long = u0.getCurrentTime()
    /**
     * Starts at -1.0, so f falls back to the config's target until e sets an offset. Zero already
     * counts as set, because only C0 < 0.0 falls back.
     */
    @JvmField var C0: Double = -1.0
    /** set for the loop's own time shift, whose target is not taken over */
    @JvmField var B0: Boolean = false
    /**
     * At most one catch-up loop runs, because h cancels this job before it launches the next.
     */
    private var catchUpJob: Job? = null
    /**
     * The handlers are kept as fields so dispose can pass the same instances to off.
     */
    private val onTimeShift = TimeShiftHandler(this)
    private val onStall = LiveStallHandler(this)

    /** Latency is left alone while a remote device plays. */
    val E0: Boolean get() = store.playerState.castConnectionState.value == ConnectionState.Connected

    init {
        eventEmitter.on(PlayerEvent.TimeShift::class, onTimeShift)
        eventEmitter.on(PlayerEvent.StallStarted::class, onStall)
        // The adjust loop runs on the player's scope, so dispose's scope.cancel also ends it.
        scope.launch { LatencyAdjustLoop(this@e_2).run(this) }
    }

    /** Sets the latency aimed at, in seconds. */
    fun e(offset: Double) {
        C0 = offset
    }

    /**
     * Moves the latency towards the target by the error (target minus current latency): beyond the
     * config's seek threshold by a time shift, beyond its rate threshold by its playback rate.
     * False when the error is within both.
     */
    fun f(latencyError: Double, config: LowLatencySynchronizationConfig, lowLatency: LowLatencyTarget): Boolean = when {
        // The seek threshold is checked first, so an error beyond both thresholds shifts time and
        // leaves the rate unchanged. With >, an error equal to a threshold does not trigger it.
        abs(latencyError) > config.seekThreshold -> {
            // B0 is set before the shift is asked for, so it is already set when the resulting
            // TimeShift event is handled.
            B0 = true
            // The offset is minus the target: C0 = 3.0 shifts to -3.0, and a negative C0 shifts to
            // -lowLatency.f.
            timeShift(-(if (C0 < 0.0) lowLatency.f else C0))
            true
        }
        abs(latencyError) > config.playbackRateThreshold -> {
            // The same config rate is applied however far the error is past the threshold.
            w0.z(config.playbackRate)
            true
        }
        else -> false
    }

    override fun dispose() {
        eventEmitter.off(onTimeShift)
        eventEmitter.off(onStall)
        // This cancels the whole scope that was passed in, so anything else launched on it ends
        // too.
        scope.cancel()
    }

    companion object {
        /** How close to the live edge, in seconds, counts as at it. */
        private const val LIVE_EDGE_TOLERANCE = 0.5

        /** Playback is at the live edge. */
        @JvmStatic
        fun g(player: e_2): Boolean = -player.v0.m() <= LIVE_EDGE_TOLERANCE

        /** Starts the catch-up loop anew. */
        @JvmStatic
        fun h(player: e_2) {
            player.catchUpJob?.cancel()
            // The loop's Job is a child of the player scope's Job. Cancelling the player scope
            // ends the loop, but cancelling catchUpJob leaves the player scope running.
            val loopScope = CoroutineScope(player.scope.coroutineContext + Job(player.scope.coroutineContext[Job]))
            player.catchUpJob = loopScope.launch { LiveEdgeCatchUpLoop(player).run(loopScope) }
        }
    }
}
