package com.bitmovin.player.api.source;

/**
 * The kind of stream a source points at. The order is relied upon (see SourceMimeTypes).
 */
public enum SourceType {
    /**
     * Add new entries only at the end. Inserting one would shift the ordinals of the entries after
     * it.
     */
    Dash,
    Hls,
    Smooth,
    Progressive
}
