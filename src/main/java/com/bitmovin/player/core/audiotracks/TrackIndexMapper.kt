package com.bitmovin.player.core.audiotracks

import com.bitmovin.media3.common.TrackGroup

/** Gives each track group a stable id and finds the group by it. */
interface TrackIndexMapper {
    /**
     * By default mapToNewLayout is this same lookup, so an override of this changes both.
     */
    fun getTrackGroup(trackId: String): TrackGroup?

    fun getTrackId(trackGroup: TrackGroup): String

    /** The group that the track id stands for, to be found again in the engine's current layout. */
    fun mapToNewLayout(trackId: String): TrackGroup? = getTrackGroup(trackId)
}
