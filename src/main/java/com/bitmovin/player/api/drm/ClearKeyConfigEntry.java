package com.bitmovin.player.api.drm;

/**
 * One ClearKey key as hex strings; the key id may be absent.
 */
public final class ClearKeyConfigEntry {
    public final String key;
    public final String kid;

    /**
     * Neither string is checked here, and kid may be null.
     */
    public ClearKeyConfigEntry(String key, String kid) {
        this.key = key;
        this.kid = kid;
    }
}
