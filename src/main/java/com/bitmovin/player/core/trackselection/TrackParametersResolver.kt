package com.bitmovin.player.core.trackselection

import com.bitmovin.media3.common.MediaPeriodId
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector

/** Gives the selector parameters to use for one period of a source. */
interface TrackParametersResolver {
    /**
     * Implementations get a null sourceId when the item's tag is not a String, and must accept a
     * null mappedTrackInfo.
     */
    fun resolveParameters(
        baseParameters: DefaultTrackSelector.Parameters,
        sourceId: String?,
        mediaPeriodId: MediaPeriodId,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?,
    ): DefaultTrackSelector.Parameters
}
