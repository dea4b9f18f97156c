package com.bitmovin.player.core.timing

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Timeline
import com.bitmovin.player.base.internal.Disposable

/**
 * A source's window as the engine reports it, in milliseconds: where it starts, how long it is and the
 * reference values of its first period. A live window also has the position playback starts at.
 */
sealed class DvrWindow(
    val start: Long,
    val firstPeriodStart: Long,
    val positionInFirstPeriod: Long,
    val isDynamic: Boolean,
    val duration: Long,
    val elapsedRealtimeEpochOffset: Long?,
) {
    /** The duration, under the name the window's watchers read. */
    val e: Long get() = duration

    /** How far the window's start lies from the time its positions count from. */
    fun toWindowOffsetDuration(): Long = start
}

class LiveDvrWindow(
    start: Long,
    firstPeriodStart: Long,
    positionInFirstPeriod: Long,
    isDynamic: Boolean,
    duration: Long,
    elapsedRealtimeEpochOffset: Long?,
    /** The live edge playback starts at, from the window's start. */
    val defaultPosition: Long,
    val windowStartTime: Long,
) : DvrWindow(start, firstPeriodStart, positionInFirstPeriod, isDynamic, duration, elapsedRealtimeEpochOffset)

class VodDvrWindow(
    start: Long,
    firstPeriodStart: Long,
    positionInFirstPeriod: Long,
    isDynamic: Boolean,
    duration: Long,
    elapsedRealtimeEpochOffset: Long?,
) : DvrWindow(start, firstPeriodStart, positionInFirstPeriod, isDynamic, duration, elapsedRealtimeEpochOffset)

/** The window info the duration watchers follow, and its static (VOD) kind. */
typealias l0_2 = DvrWindow
typealias p = VodDvrWindow

/** Maps an engine window to a DVR window. */
object DvrWindowMapper {
    fun map(window: Timeline.Window): DvrWindow {
        require(window.durationUs != C.TIME_UNSET) { "The window's duration is unknown" }
        val positionInFirstPeriod = window.positionInFirstPeriodUs / 1000
        val start = (if (window.windowStartTimeMs == C.TIME_UNSET) 0 else window.windowStartTimeMs) + positionInFirstPeriod
        val epochOffset = window.elapsedRealtimeEpochOffsetMs.takeIf { it != C.TIME_UNSET }
        val duration = window.durationUs / 1000
        return if (window.isLive()) {
            LiveDvrWindow(start, 0, positionInFirstPeriod, window.isDynamic, duration, epochOffset, window.defaultPositionUs / 1000, window.windowStartTimeMs)
        } else {
            VodDvrWindow(start, 0, positionInFirstPeriod, window.isDynamic, duration, epochOffset)
        }
    }
}

/** Where a source's times count from: the start of its window. */
open class TimingInfo(val offset: Long) {
    companion object {
        fun of(window: DvrWindow): TimingInfo = if (window is LiveDvrWindow) LiveTimingInfo(window.start) else TimingInfo(window.start)
    }
}

/** The timing of a live source, whose times are taken as they come. */
class LiveTimingInfo(offset: Long) : TimingInfo(offset)

/** The live edge of the active source, the time shift it allows and how far playback is behind it, in seconds. */
internal interface LiveEdgeSource : Disposable {
    val liveEdge: Double
    val maxTimeShift: Double
    val latency: Double
}

/** A playback time, in seconds. */
internal interface PlaybackTimeSource {
    val currentTime: Double
}

/** Reports the playback time to the store. */
internal interface TimeReporter : Disposable {
    fun reportTime()
}
