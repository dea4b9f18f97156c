package com.bitmovin.player.core.exoplayer

import com.bitmovin.media3.common.Timeline

/** Finds a source's window in the engine's timeline. */
object TimelineWindows {
    /**
     * Windows are scanned in order and the first match is returned; null when none matches,
     * including an empty timeline.
     */
    fun findWindow(timeline: Timeline, sourceId: String): Timeline.Window? =
        (0 until timeline.windowCount).asSequence()
            .map { timeline.getWindow(it, Timeline.Window()) }
            .firstOrNull { it.mediaItem?.getSourceId() == sourceId }
}
