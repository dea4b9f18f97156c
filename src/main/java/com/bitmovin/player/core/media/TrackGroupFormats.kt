package com.bitmovin.player.core.media

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.TrackGroup

/**
 * formatsOf builds a new list on each call; an empty group gives an empty one.
 */
object TrackGroupFormats {
    /** The formats of a track group, in group order. */
    @JvmStatic
    fun formatsOf(trackGroup: TrackGroup): ArrayList<Format> = ArrayList((0 until trackGroup.f).map { trackGroup.getFormat(it) })
}
