// Stand-in for the media engine's Downloader (the engine fork is outside code): downloads one request.
package com.bitmovin.media3.exoplayer.offline;

public interface Downloader {
    /** Downloads it all; returns its length in bytes. */
    long download() throws Exception;

    interface Factory {
        Downloader createDownloader(DownloadRequest request);
    }
}
