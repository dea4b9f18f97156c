// Stand-in for the media engine's MediaCodecInfo (the engine fork is outside code): a decoder and its software flag.
package com.bitmovin.media3.exoplayer.mediacodec;

public final class MediaCodecInfo {
    public final String name;
    /** name, as the codec rankers read it */
    public final String a_5;
    /** softwareOnly */
    public final boolean g;

    public MediaCodecInfo(String name, boolean softwareOnly) {
        this.name = name;
        this.a_5 = name;
        this.g = softwareOnly;
    }
}
