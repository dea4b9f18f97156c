package com.bitmovin.player.api.event.data;

/** What a granted licence carries: the analytics licence that comes with it. */
public final class LicenseData {
    public final AnalyticsLicenseData analytics;

    /**
     * analytics is stored unchecked, and a null reference is accepted.
     */
    public LicenseData(AnalyticsLicenseData analytics) {
        this.analytics = analytics;
    }
}
