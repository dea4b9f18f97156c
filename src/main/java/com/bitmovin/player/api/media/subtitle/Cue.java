/*
 * Holds one subtitle cue: its time span in seconds, its content as plain text, HTML or a bitmap
 * image, and its WebVTT line, position and size for layout. Unlike the track and quality classes,
 * it does not override equals, so two cues are equal only if they are the same object.
 */
package com.bitmovin.player.api.media.subtitle;

import android.graphics.Bitmap;

import com.bitmovin.player.media.subtitle.vtt.VttLine;
import com.bitmovin.player.media.subtitle.vtt.VttPosition;

/** A subtitle cue: its time span in seconds, its text or image, and its WebVTT layout. */
public final class Cue {
    public final double start;
    public final double end;
    public final String text;
    public final String html;
    public final Bitmap image;
    public final VttLine line;
    public final VttPosition position;
    public final double size;

    public Cue(double start, double end, String text, String html, Bitmap image, VttLine line, VttPosition position, double size) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.html = html;
        this.image = image;
        this.line = line;
        this.position = position;
        this.size = size;
    }
}
