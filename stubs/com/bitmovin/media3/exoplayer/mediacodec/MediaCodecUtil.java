// Stands in for the media engine's codec utility (com.bitmovin.media3 fork): only the member the codec comparators touch.
package com.bitmovin.media3.exoplayer.mediacodec;

import java.util.regex.Pattern;

public final class MediaCodecUtil {
    /** The digits in a codec string. */
    public static final Pattern a_5 = Pattern.compile("(\\d+)");

    private MediaCodecUtil() {}
}
