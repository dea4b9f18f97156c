// Stand-in for the media engine's DefaultHlsPlaylistTracker (the engine fork is outside code): a playlist bundle's reload.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;

public class DefaultHlsPlaylistTracker {
    public static class MediaPlaylistBundle {
        /** loadPending */
        public boolean x0;

        /** loadPlaylistImmediately: the engine's loader; nothing is loaded here. */
        public void b(Uri playlistRequestUri) {
        }
    }
}
