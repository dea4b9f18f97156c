package tasks

import com.bitmovin.media3.common.Tracks

/** Whether the engine can play the format at an index of the group; all formats of a reported group are. */
class TrackGroupCallback(private val group: Tracks.Group) : (Int) -> Boolean {
    /**
     * Only a bounds check: negative or too large indexes give false.
     */
    override fun invoke(index: Int): Boolean = index in 0 until group.mediaTrackGroup.f
}
