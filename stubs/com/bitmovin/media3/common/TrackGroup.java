// Stand-in for the media engine's TrackGroup (the engine fork is outside code): only the members called.
package com.bitmovin.media3.common;

public class TrackGroup implements Bundleable {
    /** CREATOR: a group of the type kept under "1", without formats. */
    public static final Bundleable.Creator w0 = bundle -> new TrackGroup(bundle.getInt("1", -1));

    /** track type, 1 = audio */
    public final int A;
    /** number of formats */
    public final int f;
    private final Format[] formats;

    public TrackGroup(int type, Format... formats) {
        this.A = type;
        this.f = formats.length;
        this.formats = formats;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
