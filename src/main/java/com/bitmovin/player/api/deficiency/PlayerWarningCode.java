package com.bitmovin.player.api.deficiency;

/**
 * Why the player reported a warning. Each code carries the number it is written as.
 */
public enum PlayerWarningCode {
    General(1000),
    /**
     * Advertising warnings take 1100, apart from the general 1000.
     */
    AdvertisingGeneral(1100);

    public final int value;

    PlayerWarningCode(int value) {
        this.value = value;
    }
}
