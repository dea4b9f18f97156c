// Stand-in for the media engine's Format (the engine fork is outside code): only the fields called.
package com.bitmovin.media3.common;

public class Format implements Bundleable {
    public String id;
    public int width = -1;
    public int height = -1;
    public int bitrate = -1;
    public float frameRate = -1f;
    public String codecs;
    public int roleFlags;
    /** language */
    public String A;
    public String f;
    public String s;
    public String label;
    public String sampleMimeType;
    /** the container's MIME type, as the chunk extractors read it */
    public String z0;
    /** sampleMimeType, as the HLS and caption code read it */
    public String A0;
    /** CREATOR: a format with the id and sample MIME type kept under "0" and "12". */
    public static final Bundleable.Creator u2 = new Bundleable.Creator() {
        @Override
        public Bundleable i(android.os.Bundle bundle) {
            Builder builder = new Builder();
            builder.id = bundle.getString("0");
            builder.k = bundle.getString("12");
            return new Format(builder);
        }
    };

    public Format() {
    }

    public Format(Builder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.k;
        this.A0 = builder.k;
    }

    public static final class Builder {
        public String id;
        /** sampleMimeType */
        public String k;
    }
}
