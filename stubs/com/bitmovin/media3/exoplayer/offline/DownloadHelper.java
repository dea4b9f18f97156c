// Stand-in for the media engine's DownloadHelper (the engine fork is outside code): only the track selection parameters a download starts from.
package com.bitmovin.media3.exoplayer.offline;

import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class DownloadHelper {
    /** DEFAULT_TRACK_SELECTOR_PARAMETERS */
    public static final DefaultTrackSelector.Parameters n = DefaultTrackSelector.Parameters.DEFAULT;

    private DownloadHelper() {
    }
}
