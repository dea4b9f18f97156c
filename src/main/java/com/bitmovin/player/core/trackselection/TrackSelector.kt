package com.bitmovin.player.core.trackselection

import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.coroutines.flow.StateFlow

/** The engine-side track selection of a source: the video quality being played. */
interface TrackSelector {
    /**
     * Null means automatic quality. This view is read-only, and the implementation owns the
     * writable flow.
     */
    val videoQuality: StateFlow<VideoQuality?>
}
