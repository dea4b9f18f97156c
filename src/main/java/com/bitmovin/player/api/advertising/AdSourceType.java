package com.bitmovin.player.api.advertising;

/** Where an ad comes from: the ad SDK, a progressive file, or unknown. */
public enum AdSourceType {
    Ima,
    Progressive,
    Unknown
}
