// Stand-in for the media engine's DownloadRequest (the engine fork is outside code): what to download, under which id.
package com.bitmovin.media3.exoplayer.offline;

import android.net.Uri;

public final class DownloadRequest {
    /** id */
    public final String f;
    public final Uri uri;

    public DownloadRequest(String id, Uri uri) {
        this.f = id;
        this.uri = uri;
    }
}
