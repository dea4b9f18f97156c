package com.bitmovin.player.api.advertising;

/**
 * The media data of an ad (its file, bitrates and the ad server's description of it).
 */
public interface AdData {
}
