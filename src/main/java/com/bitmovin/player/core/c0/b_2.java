package com.bitmovin.player.core.c0;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.WritableDownloadIndex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The player's download index: each download by its request's id, in the order they came. */
public final class b_2 implements WritableDownloadIndex {
    private final Map<String, Download> downloads = new LinkedHashMap<>();

    @Override
    public synchronized void a(Download download) {
        // An id already present is replaced but keeps its first position in the order.
        downloads.put(download.a.f, download);
    }

    @Override
    public synchronized List<Download> getDownloads() {
        // A copy, so later writes do not change the returned list.
        return new ArrayList<>(downloads.values());
    }
}
