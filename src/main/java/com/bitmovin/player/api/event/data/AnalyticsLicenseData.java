package com.bitmovin.player.api.event.data;

/** The analytics licence key granted with the player licence; null when none comes with it. */
public final class AnalyticsLicenseData {
    public final String key;

    /**
     * key is stored unchecked.
     */
    public AnalyticsLicenseData(String key) {
        this.key = key;
    }
}
