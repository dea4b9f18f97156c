// Stand-in for the media engine's FileTypes (the engine fork is outside code): the file type of a MIME type (only WebVTT is told apart).
package com.bitmovin.media3.common;

public final class FileTypes {
    public static final int WEBVTT = 13;

    private FileTypes() {
    }

    /** inferFileTypeFromMimeType; -1 for a type not told apart here */
    public static int a(String mimeType) {
        return "text/vtt".equals(mimeType) ? WEBVTT : -1;
    }
}
