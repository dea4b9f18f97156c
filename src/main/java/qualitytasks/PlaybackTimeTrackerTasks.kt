package qualitytasks

import com.bitmovin.player.core.quality.PlaybackTimeTracker
import cues.CueListener

/**
 * The tracker's cue listener: each cue records the current time. Equal for the same tracker and
 * variant, so a new task removes the one added before.
 */
data class PlaybackTimeTrackerTask(private val tracker: PlaybackTimeTracker, private val variant: Int) : CueListener {
    override fun onCue() {
        PlaybackTimeTracker.pruneOldTimestamps(tracker)
    }
}

/** Tells whether a recorded timestamp is older than EXPIRY_MS at the given time. */
class TimestampExpiryCheck(private val now: Long) : (Any?) -> Boolean {
    /**
     * The check is strictly greater, so a timestamp exactly 60000 ms old is kept and one 60001 ms
     * old expires.
     */
    override fun invoke(timestamp: Any?): Boolean = now - (timestamp as Long) > EXPIRY_MS

    companion object {
        const val EXPIRY_MS = 60_000L
    }
}
