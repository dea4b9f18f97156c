package com.bitmovin.player.core.ads

import com.bitmovin.player.api.source.SourceConfig
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer

/** What the ad player (PlayerDelegate) tells the ad SDK: the source it is about to load, then what its playback does. */
interface VideoAdPlayerCallback : VideoAdPlayer.VideoAdPlayerCallback {
    /**
     * There is no default body, so every implementer must supply one. ImaVideoAdPlayer's wrapper
     * ignores it.
     */
    fun onLoad(config: SourceConfig)
}
