// Stand-in for the analytics collector's config (outside code): the analytics licence key it reports under.
package com.bitmovin.analytics.api;

public final class AnalyticsConfig {
    public final String licenseKey;

    public AnalyticsConfig(String licenseKey) {
        this.licenseKey = licenseKey;
    }
}
