package com.bitmovin.player.core.subtitle

import com.bitmovin.media3.common.text.CueGroup
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.core.eventbus.EventEmitter
import com.bitmovin.player.core.exoplayer.PlayerListenerAdapter
import com.bitmovin.player.media.subtitle.vtt.VttLine
import com.bitmovin.player.media.subtitle.vtt.VttPosition
import com.bitmovin.media3.common.text.Cue as EngineCue

/**
 * The engine's cues as the player's events: each cue that appears is a CueEnter, each that goes a CueExit (the
 * same Cue as its CueEnter), with its time span in seconds, its text, and its WebVTT line, position and size.
 */
internal class CueEventListener(private val eventEmitter: EventEmitter<Event>) : PlayerListenerAdapter() {
    /**
     * Cues on screen, keyed by the engine's cue. A cue maps to one player Cue from its enter to
     * its exit.
     */
    private var showing = mapOf<EngineCue, Cue>()

    override fun h(cueGroup: CueGroup) {
        // A cue already showing reuses its player Cue rather than converting again, so its CueExit
        // carries the object its CueEnter did.
        val next = cueGroup.cues.associateWith { showing[it] ?: it.toPlayerCue() }
        // Exits are emitted before enters, so a cue replaced within one group ends before the cue
        // replacing it starts.
        showing.filterKeys { it !in next }.values.forEach { eventEmitter.emit(PlayerEvent.CueExit(it)) }
        next.filterKeys { it !in showing }.values.forEach { eventEmitter.emit(PlayerEvent.CueEnter(it)) }
        showing = next
    }

    /** A line or position the cue doesn't set is auto; a fraction of the viewport is given in percent, as is the size. */
    private fun EngineCue.toPlayerCue() = Cue(
        startTimeUs / 1_000_000.0,
        endTimeUs / 1_000_000.0,
        text?.toString(),
        null,
        bitmap,
        if (line == EngineCue.DIMEN_UNSET) VttLine.Auto else VttLine.LineValue(if (lineType == LINE_TYPE_FRACTION) percent(line) else line.toDouble()),
        if (position == EngineCue.DIMEN_UNSET) VttPosition.Auto else VttPosition.PositionValue(percent(position)),
        if (size == EngineCue.DIMEN_UNSET) 100.0 else percent(size),
    )

    /** A fraction in percent, as written in the file (0.3 is 30.0). */
    private fun percent(fraction: Float) = fraction.toBigDecimal().movePointRight(2).toDouble()

    /**
     * Only this line type is scaled to percent. A line of any other type passes through as its
     * plain number.
     */
    private companion object {
        /** the engine's line type of a line given as a fraction of the viewport */
        const val LINE_TYPE_FRACTION = 0
    }
}
