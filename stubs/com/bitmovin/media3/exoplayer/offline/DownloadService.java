// Stand-in for the media engine's DownloadService (the engine fork is outside code): the downloads its manager helper hands it.
package com.bitmovin.media3.exoplayer.offline;

import java.util.ArrayList;
import java.util.List;

public class DownloadService {
    /** The downloads last handed over. */
    public List<Object> downloads;

    /** notifyDownloads */
    public void n(List<Object> downloads) {
        this.downloads = downloads;
    }

    public static final class DownloadManagerHelper {
        public final Manager s = new Manager();
    }

    /** The download manager as the helper holds it: its current downloads. */
    public static final class Manager {
        public final List<Object> C0 = new ArrayList<>();
    }
}
