// Stands in for the media engine's playback error (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public class PlaybackException extends Exception {
    public PlaybackException() {
    }

    public PlaybackException(String message) {
        super(message);
    }
}
