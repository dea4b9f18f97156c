package com.bitmovin.player.core.ads

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.player.PlayerDelegate
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer

/** The ad player as IMA sees it: IMA's load and play go to the PlayerDelegate, and IMA's callbacks are told what it does. */
internal class ImaVideoAdPlayer(private val adPlayer: PlayerDelegate) : VideoAdPlayer {
    override fun loadAd(url: String) = adPlayer.loadUrl(url)

    override fun playAd() = adPlayer.play()

    /**
     * IMA's callback is wrapped so it fits PlayerDelegate, which also expects onLoad.
     */
    override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) =
        adPlayer.addVideoAdPlayerCallback(object : VideoAdPlayerCallback, VideoAdPlayer.VideoAdPlayerCallback by callback {
            // IMA's callback has no onLoad, so the wrapper drops it. Every other call goes
            // straight to IMA's callback.
            override fun onLoad(config: SourceConfig) = Unit
        })
}
