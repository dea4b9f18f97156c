// Stand-in for the media engine's MediaParserUtil (the engine fork is outside code): a Format as the platform MediaFormat.
package com.bitmovin.media3.exoplayer.source.mediaparser;

import android.media.MediaFormat;

import com.bitmovin.media3.common.Format;

public final class MediaParserUtil {
    private MediaParserUtil() {
    }

    /** toCaptionsMediaFormat */
    public static MediaFormat a(Format format) {
        MediaFormat mediaFormat = new MediaFormat();
        mediaFormat.setString(MediaFormat.KEY_MIME, format.A0);
        if (format.A != null) {
            mediaFormat.setString(MediaFormat.KEY_LANGUAGE, format.A);
        }
        // The engine also sets the caption service number from the accessibility channel; this
        // stub never does.
        return mediaFormat;
    }
}
