package com.bitmovin.player.api.event.data;

import com.bitmovin.player.api.source.Source;

/** A point of a seek: the source and the time in it, in seconds. */
public final class SeekPosition {
    public final Source source;
    public final double time;

    /**
     * A seek's from and to may name different sources when it crosses playlist entries.
     */
    public SeekPosition(Source source, double time) {
        this.source = source;
        this.time = time;
    }
}
