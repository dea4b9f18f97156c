package com.bitmovin.player.api.advertising;

/**
 * Something the ad scheduler was configured with: an ad break to play, or the settings of one.
 */
public interface AdConfig {
}
