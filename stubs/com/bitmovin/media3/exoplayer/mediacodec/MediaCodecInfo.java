// Stand-in for the media engine's MediaCodecInfo (the engine fork is outside code): a decoder and its software flag.
package com.bitmovin.media3.exoplayer.mediacodec;

public final class MediaCodecInfo {
    public final String name;
    /** softwareOnly */
    public final boolean g;

    public MediaCodecInfo(String name, boolean softwareOnly) {
        this.name = name;
        this.g = softwareOnly;
    }
}
