package com.bitmovin.player.core.timing

import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.eventbus.EventEmitter
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.k.PlaybackState
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.k.playerState
import com.bitmovin.player.core.m.PlaybackStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The live playback the latency loops steer: whether it is live, its speed, and the speed override (z; 0 releases it). */
internal interface LatencyPlayback {
    fun isLive(): Boolean

    fun getPlaybackSpeed(): Float

    fun z(speed: Float)
}

/** The low latency settings under the loops' names: the target latency (f), how to catch up (s) and fall back (A). */
internal class LowLatencyTarget(
    @JvmField val f: Double,
    @JvmField val s: LowLatencySynchronizationConfig,
    @JvmField val A: LowLatencySynchronizationConfig,
) {
    /**
     * The config's target, catch-up and fallback fill f, s and A, in that order.
     */
    constructor(config: LowLatencyConfig) : this(config.targetLatency, config.catchupConfig, config.fallbackConfig)
}

/** The time shift of the active source (m), in seconds: 0 at the live edge, negative behind it. */
internal class TimeShiftReader(private val liveEdgeSource: LiveEdgeSource) {
    fun m(): Double = liveEdgeSource.latency
}

/** A buffer level, in seconds (a). */
class BufferLevel(@JvmField val a: Double)

/** The engine's buffer: it holds the whole window, so what lies ahead is the rest of the window. */
internal class BufferLevels(private val exoPlayer: PlayerFacade) {
    fun u(type: BufferType, mediaType: MediaType): BufferLevel? {
        // A negative duration means none is known, and gives no level.
        val duration = exoPlayer.duration.takeIf { it >= 0 } ?: return null
        // The position is clamped into the window so neither level goes negative. Duration 60000
        // and position 65000 give forward 0.0 and backward 60.0.
        val position = exoPlayer.currentPosition.coerceIn(0, duration)
        // Milliseconds are divided by 1000.0 to give seconds.
        return BufferLevel((if (type == BufferType.ForwardDuration) duration - position else position) / 1000.0)
    }
}

/** The buffer service (f0): its levels (a.b()), null while the engine has no window. */
internal class BufferService(exoPlayer: PlayerFacade) {
    @JvmField val a = Levels(BufferLevels(exoPlayer), exoPlayer)

    class Levels internal constructor(private val levels: BufferLevels, private val exoPlayer: PlayerFacade) {
        // This follows the same rule as u: no levels while the duration is negative.
        internal fun b(): BufferLevels? = levels.takeIf { exoPlayer.duration >= 0 }
    }
}

/** A store value that is read (value) and followed (a). */
class StoreValue<T>(private val flow: StateFlow<T>) {
    val value: T get() = flow.value

    fun a(): Flow<T> = flow
}

/** A source's store as the live parts read it: its playback (h) and its window (b). */
internal class SourceStore(private val store: Store, private val sourceId: String) {
    /**
     * Each call wraps the store's flows anew, and nothing is cached here.
     */
    fun h(): Playback = Playback(store.playerState.status)

    fun b(): Window = Window(StoreValue(store.getSourceState(sourceId, PlaybackState::class).dvrWindow))

    /** The playback status (d). */
    class Playback(@JvmField val d: StateFlow<PlaybackStatus>)

    /** The engine's window (c). */
    class Window(@JvmField val c: StoreValue<DvrWindow?>)
}

/** Sends a source's events (v). */
internal class SourceEventSender(private val emitter: EventEmitter<Event>) {
    fun v(event: Event) = emitter.emit(event)
}

/** The cast player's time provider, under the name its state binding uses. */
internal typealias k_2 = CastTimeProvider

/**
 * The live timing's watch of the active source's window (f: the store): SourceStateCollector hands each
 * window to SourceStateUpdateCollector, which tells DvrWindowExceeded once the window moved past the
 * playback position ([exceeded] until playback is back in it).
 */
internal class g0_2(@JvmField val f: Store, @JvmField val exoPlayer: PlayerFacade, @JvmField val eventEmitter: EventEmitter<Event>) {
    @JvmField var exceeded = false
}
