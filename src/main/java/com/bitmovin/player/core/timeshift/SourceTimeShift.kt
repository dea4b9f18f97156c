package com.bitmovin.player.core.timeshift

import com.bitmovin.player.base.internal.Disposable

/** The player's time shift part (TimeShiftController). */
internal interface TimeShiftFeature : Disposable

/**
 * The time shift a source keeps: while enabled, the position it is told to seek to, in
 * microseconds, and the listener a shift is told to.
 */
class SourceTimeShift {
    var isEnabled = false
        private set
    var positionUs = 0L
        private set
    private var listener: ((Double?) -> Unit)? = null

    fun setListener(listener: ((Double?) -> Unit)?) {
        this.listener = listener
    }

    fun enable() {
        isEnabled = true
    }

    fun disable() {
        isEnabled = false
    }

    /**
     * A seek is ignored while disabled, and the last position recorded while enabled stays.
     */
    fun seek(positionUs: Long) {
        if (isEnabled) {
            this.positionUs = positionUs
        }
    }

    /**
     * This drops the listener and disables, but positionUs keeps its last value.
     */
    fun release() {
        listener = null
        isEnabled = false
    }
}
