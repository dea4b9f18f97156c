package com.bitmovin.player.api.drm;

/**
 * Widevine protection, its licences fetched from the given server.
 */
public class WidevineConfig extends DrmConfig {
    public WidevineConfig(String licenseUrl) {
        // The URL is passed on unchecked; headers are set afterwards on DrmConfig.
        super(licenseUrl);
    }
}
