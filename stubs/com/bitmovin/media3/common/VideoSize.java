// Stands in for the media engine's size of the video (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public class VideoSize {
    /** The width. */
    public int f;
}
