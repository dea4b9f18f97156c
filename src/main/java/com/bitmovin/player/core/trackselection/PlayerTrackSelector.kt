package com.bitmovin.player.core.trackselection

import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.coroutines.flow.MutableStateFlow

/** The player's track selection for the engine; it starts on automatic video quality (null). */
class PlayerTrackSelector : TrackSelector {
    override val videoQuality = MutableStateFlow<VideoQuality?>(null)
}
