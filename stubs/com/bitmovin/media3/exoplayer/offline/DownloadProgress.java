// Stand-in for the media engine's DownloadProgress (the engine fork is outside code): how much of a download is done.
package com.bitmovin.media3.exoplayer.offline;

public final class DownloadProgress {
    public volatile long bytesDownloaded;
}
