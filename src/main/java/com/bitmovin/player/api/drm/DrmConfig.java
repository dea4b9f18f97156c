package com.bitmovin.player.api.drm;

import java.util.Map;

/**
 * How the keys of a protected source are obtained: the licence server's address and the headers
 * sent with each licence request (null for none).
 */
public abstract class DrmConfig {
    public final String licenseUrl;
    /**
     * Unlike licenseUrl, headers can still be set after the config is built.
     */
    public Map<String, String> headers;

    protected DrmConfig(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }
}
