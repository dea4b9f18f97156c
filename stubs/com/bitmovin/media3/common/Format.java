// Stand-in for the media engine's Format (the engine fork is outside code): only the fields called.
package com.bitmovin.media3.common;

public class Format {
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
}
