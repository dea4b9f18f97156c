package com.bitmovin.player.api.live

/** Live stream settings; a low latency config makes the player chase [LowLatencyConfig.targetLatency]. */
data class LiveConfig @JvmOverloads constructor(
    @JvmField val minTimeShiftBufferDepth: Double = -40.0,
    @JvmField val lowLatencyConfig: LowLatencyConfig? = null,
    /** Time servers the live clock is synchronised with, tried in order. */
    @JvmField val synchronization: List<SynchronizationConfigEntry> = emptyList(),
    /** Distance from the live edge playback starts at, in seconds; negative leaves the stream's own. */
    @JvmField val liveEdgeOffset: Double = -1.0,
)

/**
 * Low latency: the latency aimed at, and how the player catches up (plays faster or seeks) when it is
 * too far behind and falls back (plays slower) when it is too close to the live edge.
 */
data class LowLatencyConfig @JvmOverloads constructor(
    @JvmField val targetLatency: Double,
    @JvmField val catchupConfig: LowLatencySynchronizationConfig = LowLatencySynchronizationConfig(playbackRate = 1.2f),
    @JvmField val fallbackConfig: LowLatencySynchronizationConfig = LowLatencySynchronizationConfig(playbackRate = 0.95f),
)

/** Beyond [playbackRateThreshold] seconds off the target the rate changes to [playbackRate]; beyond [seekThreshold] it seeks. */
data class LowLatencySynchronizationConfig @JvmOverloads constructor(
    @JvmField val playbackRateThreshold: Double = 1.0,
    @JvmField val seekThreshold: Double = 4.0,
    @JvmField val playbackRate: Float,
)

/** A time server and how it is asked for the time. */
data class SynchronizationConfigEntry(@JvmField val source: String, @JvmField val method: LiveSynchronizationMethod)

/**
 * Each SynchronizationConfigEntry names exactly one of these methods for its source.
 */
enum class LiveSynchronizationMethod { Ntp, HttpHead, HttpXsIso, HttpIso }
