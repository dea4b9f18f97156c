package com.bitmovin.player.core.labeling

import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig

/**
 * createLabel returns quality.label whatever sourceConfig holds, null included.
 */
object QualityLabeling {
    /** The label a video quality is shown with; the source config has no video labeler, so the derived one. */
    @JvmStatic
    fun createLabel(sourceConfig: SourceConfig?, quality: VideoQuality): String = quality.label
}
