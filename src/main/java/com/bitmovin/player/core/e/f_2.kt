package com.bitmovin.player.core.e

/** Handles the ad an ad player plays: told when its source is loaded and when it finished playing. */
interface f_2 {
    /**
     * Called when the ad's source is loaded; onAdFinished when it has finished playing.
     */
    fun onAdLoaded()

    fun onAdFinished()
}
