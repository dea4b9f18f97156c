package com.bitmovin.player.api.drm;

/**
 * ClearKey protection with the keys given in the app; no licence server is asked.
 */
public class ClearKeyConfig extends DrmConfig {
    public final ClearKeyConfigEntry[] entries;

    public ClearKeyConfig(ClearKeyConfigEntry... entries) {
        // There is no licence URL: the keys come from entries, so nothing is fetched.
        super(null);
        this.entries = entries;
    }

    /** The configured keys, each with its key id. */
    public ClearKeyConfigEntry[] getClearKeyKids() {
        // Returns the stored array itself, not a copy, so changes to it show through.
        return entries;
    }
}
