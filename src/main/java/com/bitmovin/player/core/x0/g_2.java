package com.bitmovin.player.core.x0;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.media.Quality;

/** Tracks the playing quality (shrunk name): A0 the quality, B0 its format. */
public class g_2 {
    /**
     * Both fields are public, start as null, and are set only by callers.
     */
    public Quality A0;
    public Format B0;

    /** The quality of a format. */
    public Quality g(Format format) {
        return null;
    }

    /** The quality changed from old to new. */
    public void k(Quality old, Quality current) {
    }
}
