// Stand-in for the media engine's DownloadManager (the engine fork is outside code): its internal handler, which runs
// the downloads on its own thread as messages tell it and posts each finished download to the main handler.
package com.bitmovin.media3.exoplayer.offline;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DownloadManager {
    private DownloadManager() {}

    /** A download that changed, and all downloads after the change. */
    public static final class DownloadUpdate {
        public final Download download;
        public final boolean isRemove;
        public final List<Download> downloads;
        public final Exception finalException;

        public DownloadUpdate(Download download, boolean isRemove, List<Download> downloads, Exception finalException) {
            this.download = download;
            this.isRemove = isRemove;
            this.downloads = downloads;
            this.finalException = finalException;
        }
    }

    public static class InternalHandler extends Handler {
        /** Messages: load the index, pause (arg1 1) or resume (arg1 0), add a download (obj: its request). */
        public static final int MSG_INITIALIZE = 0;
        public static final int MSG_SET_DOWNLOADS_PAUSED = 1;
        public static final int MSG_ADD_DOWNLOAD = 6;
        /** What the main handler's message of a DownloadUpdate is. */
        public static final int MSG_DOWNLOAD_UPDATE = 2;

        /** downloadIndex */
        public final WritableDownloadIndex b;
        private final Downloader.Factory downloaderFactory;
        /** mainHandler */
        public final Handler d;
        /** the downloads not yet finished */
        public final ArrayList<Download> e = new ArrayList<>();
        private boolean downloadsPaused;

        /**
         * maxParallelDownloads and minRetryCount are ignored, where media3 runs up to that many
         * downloads at once and retries failures.
         */
        public InternalHandler(HandlerThread thread, WritableDownloadIndex downloadIndex, Downloader.Factory downloaderFactory, Handler mainHandler, int maxParallelDownloads, int minRetryCount, boolean downloadsPaused) {
            super(thread.getLooper());
            this.b = downloadIndex;
            this.downloaderFactory = downloaderFactory;
            this.d = mainHandler;
            this.downloadsPaused = downloadsPaused;
        }

        @Override
        public final void handleMessage(Message msg) {
            e(msg);
        }

        /** Handles one message; an unknown one is an error. */
        public void e(Message msg) {
            switch (msg.what) {
                case MSG_INITIALIZE:
                    try {
                        for (Download download : b.getDownloads()) {
                            if (download.b == Download.STATE_QUEUED || download.b == Download.STATE_DOWNLOADING) {
                                e.add(download);
                            }
                        }
                    } catch (IOException ex) {
                        e.clear();
                    }
                    j();
                    break;
                case MSG_SET_DOWNLOADS_PAUSED:
                    downloadsPaused = msg.arg1 != 0;
                    j();
                    break;
                case MSG_ADD_DOWNLOAD:
                    DownloadRequest request = (DownloadRequest) msg.obj;
                    long now = System.currentTimeMillis();
                    Download queued = new Download(request, Download.STATE_QUEUED, now, now, -1, 0, 0, new DownloadProgress());
                    // A request whose id is already queued is added again, where media3 merges it
                    // into the existing download.
                    e.add(queued);
                    try {
                        b.a(queued);
                    } catch (IOException ignored) {
                        // kept in memory all the same
                    }
                    j();
                    break;
                default:
                    throw new IllegalStateException("Unknown message " + msg.what);
            }
        }

        /** Downloads may run: not paused. */
        public boolean a() {
            return !downloadsPaused;
        }

        /** Runs the queued downloads, one after the other, while they may run. */
        public void j() {
            for (Download download : new ArrayList<>(e)) {
                if (!a()) {
                    return;
                }
                if (download.b != Download.STATE_QUEUED) {
                    continue;
                }
                Exception error = null;
                long length = download.e;
                try {
                    // The download runs on this handler's thread and blocks it, where media3 gives
                    // each download its own thread.
                    length = downloaderFactory.createDownloader(download.a).download();
                } catch (Exception ex) {
                    error = ex;
                }
                f(new Download(download.a, Download.STATE_DOWNLOADING, download.c, System.currentTimeMillis(), length, download.f, 0, download.h), error);
            }
        }

        /** The index in e of the download with that id; -1 without one. */
        public int d(String id) {
            for (int i = 0; i < e.size(); i++) {
                if (e.get(i).a.f.equals(id)) {
                    return i;
                }
            }
            return -1;
        }

        /** Records a finished download (failed with error, else completed) and posts it to the main handler. */
        public void f(Download download, Exception error) {
            Download finished = new Download(download.a, error == null ? Download.STATE_COMPLETED : Download.STATE_FAILED, download.c,
                    System.currentTimeMillis(), download.e, download.f, error == null ? 0 : 1, download.h);
            int index = d(download.a.f);
            if (index >= 0) {
                e.remove(index);
            }
            try {
                b.a(finished);
            } catch (IOException ignored) {
                // the update is posted all the same
            }
            d.obtainMessage(MSG_DOWNLOAD_UPDATE, new DownloadUpdate(finished, false, new ArrayList<>(e), error)).sendToTarget();
        }
    }
}
