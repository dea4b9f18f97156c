// Stand-in for the media engine's MediaPeriod (the engine fork is outside code): a period the engine prepares before it reads from it.
package com.bitmovin.media3.exoplayer.source;

import java.io.IOException;

public interface MediaPeriod {
    /** Prepares the period; callback hears when it is prepared. */
    void prepare(Callback callback, long positionUs);

    /** Throws the error that keeps the period from being prepared, if any. */
    void maybeThrowPrepareError() throws IOException;

    /** The stand-in's sample stream: the period's one sample (a side-loaded file) whole; null when it has none. */
    default byte[] readSample() {
        return null;
    }

    interface Callback {
        void onPrepared(MediaPeriod mediaPeriod);
    }
}
