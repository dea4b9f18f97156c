// Stand-in for the media engine's SeekParameters (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.exoplayer;

public final class SeekParameters {
    /**
     * These have no fields here, while media3's carry tolerances.
     */
    public static final SeekParameters DEFAULT = new SeekParameters();
    /** exact position */
    public static final SeekParameters c = DEFAULT;
    /** the keyframe before the position */
    public static final SeekParameters d = new SeekParameters();
    /** the keyframe closest to the position */
    public static final SeekParameters e = new SeekParameters();
    /** the keyframe after the position */
    public static final SeekParameters f = new SeekParameters();
}
