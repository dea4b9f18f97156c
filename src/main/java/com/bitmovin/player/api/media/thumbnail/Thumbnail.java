package com.bitmovin.player.api.media.thumbnail;

import android.net.Uri;

/**
 * A preview image of the content between start and end (seconds): the image at uri, or the region
 * x, y, width, height of a sprite there (-1 when the image is not a sprite); text is its cue text.
 */
public final class Thumbnail {
    public final double start;
    public final double end;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final Uri uri;
    public final String text;

    /** The start and end, under the names the thumbnail rule (VrAction kind 0) reads. */
    public double getA_5() {
        // Returns start unchanged; the field start holds the same value.
        return start;
    }

    public double getB() {
        return end;
    }

    /**
     * For a sprite, x 160, y 0, width 160 and height 90 is the second tile in a row of 160-wide
     * tiles.
     */
    public Thumbnail(double start, double end, int x, int y, int width, int height, Uri uri, String text) {
        this.start = start;
        this.end = end;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.uri = uri;
        this.text = text;
    }
}
