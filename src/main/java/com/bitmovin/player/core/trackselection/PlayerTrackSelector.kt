package com.bitmovin.player.core.trackselection

import com.bitmovin.media3.common.MediaPeriodId
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The player's track selection for the engine; it starts on automatic video quality (null). Each period's
 * parameters come from the parameters resolver (the loaded source's graph sets it), with the item's tag as the
 * source id; without one, the engine's defaults.
 */
class PlayerTrackSelector : DefaultTrackSelector(), TrackSelector {
    override val videoQuality = MutableStateFlow<VideoQuality?>(null)

    /**
     * Set after construction. While it is null, every period gets Parameters.DEFAULT.
     */
    var parametersResolver: TrackParametersResolver? = null

    /**
     * A tag that is not a String reaches the resolver as a null source id. Each call starts from
     * DEFAULT, so one period's result never carries over to the next.
     */
    override fun getParameters(tag: Any?, periodId: MediaPeriodId, info: MappingTrackSelector.MappedTrackInfo): Parameters =
        parametersResolver?.resolveParameters(Parameters.DEFAULT, tag as? String, periodId, info) ?: Parameters.DEFAULT
}
