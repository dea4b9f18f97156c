// Stand-in for the media engine's MimeTypes (the engine fork is outside code): the two MIME type checks the chunk extractors call.
package com.bitmovin.media3.common;

public final class MimeTypes {
    private MimeTypes() {
    }

    /** isMatroska */
    public static boolean l(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        return mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm") || mimeType.startsWith("application/webm")
                || mimeType.startsWith("video/x-matroska") || mimeType.startsWith("audio/x-matroska") || mimeType.startsWith("application/x-matroska");
    }

    /** isText */
    public static boolean m(String mimeType) {
        // Fewer types than media3, which also counts CEA-608/708 and PGS.
        return mimeType != null && (mimeType.startsWith("text/") || mimeType.equals("application/x-subrip")
                || mimeType.equals("application/ttml+xml") || mimeType.equals("application/x-media3-cues"));
    }
}
