// Stand-in for the media engine's constants (the engine fork is outside code): only the ones called.
package com.bitmovin.media3.common;

public final class C {
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    /** a load of a manifest (a playlist) */
    public static final int DATA_TYPE_MANIFEST = 4;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** a length not set: to the end */
    public static final int LENGTH_UNSET = -1;

    private C() {}
}
