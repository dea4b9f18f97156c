// Stand-in for the media engine's WritableDownloadIndex (the engine fork is outside code): where downloads are kept.
package com.bitmovin.media3.exoplayer.offline;

import java.io.IOException;
import java.util.List;

public interface WritableDownloadIndex {
    /** Keeps the download, replacing the one of its id. */
    void a(Download download) throws IOException;

    List<Download> getDownloads() throws IOException;
}
