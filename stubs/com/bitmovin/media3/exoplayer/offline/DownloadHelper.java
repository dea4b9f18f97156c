// Stand-in for the media engine's DownloadHelper (the engine fork is outside code): only the track selection parameters a download starts from.
package com.bitmovin.media3.exoplayer.offline;

import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class DownloadHelper {
    /** DEFAULT_TRACK_SELECTOR_PARAMETERS */
    public static final DefaultTrackSelector.Parameters n = DefaultTrackSelector.Parameters.DEFAULT;

    /** The callback told when the helper is prepared or fails. */
    public Callback h;

    private DownloadHelper() {
    }

    public interface Callback {
        /** onPrepared */
        void a(DownloadHelper helper);

        /** onPrepareError */
        void b(DownloadHelper helper, java.io.IOException error);
    }
}
