// Stand-in for the media engine's TrackGroup (the engine fork is outside code): only the members called.
package com.bitmovin.media3.common;

public class TrackGroup implements Bundleable {
    /** FIELD_FORMATS */
    public static final String u0 = Integer.toString(0, 36);
    /** FIELD_ID */
    public static final String v0 = Integer.toString(1, 36);
    /** CREATOR */
    public static final app.media.MultiTaskHandler w0 = new app.media.MultiTaskHandler(11);

    public final String id;

    /** track type, 1 = audio */
    public final int A;
    /** number of formats */
    public final int f;
    private final Format[] formats;

    public TrackGroup(int type, Format... formats) {
        this.id = "";
        this.A = type;
        this.f = formats.length;
        this.formats = formats;
    }

    /** A group with an id; its type is unknown (-1). */
    public TrackGroup(String id, Format... formats) {
        this.id = id;
        // The engine derives the type from the first format's MIME type; here it is -1.
        this.A = -1;
        this.f = formats.length;
        this.formats = formats;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
