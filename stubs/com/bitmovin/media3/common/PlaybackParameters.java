// Stand-in for the media engine's PlaybackParameters (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters();
}
