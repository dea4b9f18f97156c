// Stand-in for the media engine's PlaybackParameters (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters();

    public final float speed;
    /** pitch */
    public final float s;

    public PlaybackParameters() {
        this(1f, 1f);
    }

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.s = pitch;
    }
}
