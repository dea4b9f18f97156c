package com.bitmovin.player.api.media;

/**
 * How strictly tracks and qualities the device may not play are filtered out of a source.
 */
public enum MediaFilter {
    /**
     * Strict removes more of what the device may not play; Loose keeps more of it.
     */
    Strict,
    Loose
}
