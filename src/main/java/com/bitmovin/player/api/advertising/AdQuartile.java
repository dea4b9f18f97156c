package com.bitmovin.player.api.advertising;

/**
 * The quarter marks of an ad's playback that are reported as they are passed.
 */
public enum AdQuartile {
    /**
     * Passed at a quarter, half and three quarters of the ad.
     */
    FirstQuartile,
    MidPoint,
    ThirdQuartile
}
