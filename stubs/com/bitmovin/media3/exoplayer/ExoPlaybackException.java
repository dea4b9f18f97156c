// Stand-in for the media engine's ExoPlaybackException (the engine fork is outside code): a playback error with its type and code, kept in and read from a Bundle.
package com.bitmovin.media3.exoplayer;

import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.PlaybackException;

public final class ExoPlaybackException extends PlaybackException implements Bundleable {
    public final int type;
    public final int errorCode;
    public final Throwable cause;

    public ExoPlaybackException(int type, int errorCode, Throwable cause) {
        this.type = type;
        this.errorCode = errorCode;
        this.cause = cause;
    }

    public ExoPlaybackException(Bundle bundle) {
        // Unlike the engine, the bundled cause is dropped.
        this(bundle.getInt("1001", 2), bundle.getInt("0", 1000), null);
    }
}
