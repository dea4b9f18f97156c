/*
 * Specialises the download library's internal handler in three places. a() defers to the base only
 * while spaceChecker.f() is true, and message code 1001 runs j() in place of the base handling.
 * f() records a finished or failed download: it builds a new Download from the old one with a
 * fresh update time and passes it to b.a. It then drops the download from this.e and posts a
 * DownloadUpdate, holding a copy of this.e and the error, to handler d as message 2.
 */
package player.download;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.system.ErrnoException;
import android.system.OsConstants;

import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.offline.DownloadProgress;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.player.core.c0.c$a$a;
import com.bitmovin.player.core.c0.e_2;
import com.bitmovin.player.core.r.f_2;

import java.io.IOException;
import java.util.ArrayList;

public final class DownloadHandler extends DownloadManager.InternalHandler {
    public final com.bitmovin.player.core.d0.b_2 spaceChecker;

    static {
        new c$a$a(0);
    }

    public DownloadHandler(HandlerThread internalHandlerThread, com.bitmovin.player.core.c0.b_2 downloadIndex, e_2 downloadLoader, Handler externalHandler, int maxActiveDownloads, int minRetryCount, boolean ignoreResolvedDownloads, com.bitmovin.player.core.d0.b_2 spaceChecker) {
        super(internalHandlerThread, downloadIndex, downloadLoader, externalHandler, maxActiveDownloads, minRetryCount, ignoreResolvedDownloads);
        this.spaceChecker = spaceChecker;
    }

    @Override
    public final boolean a() {
        if (this.spaceChecker.f()) {
            return super.a();
        }
        return false;
    }

    @Override
    public final void e(Message msg) {
        if (msg.what == 1001) {
            j();
        } else {
            super.e(msg);
        }
    }

    @Override
    public final void f(Download download, Exception error) {
        int changeReason;
        DownloadRequest it = download.a;
        // 3 and 4 are the completed and failed states of the library's Download; the presence of
        // an error alone picks between them.
        int state = error == null ? 3 : 4;
        long startTimeMs = download.c;
        long updateTimeMs = System.currentTimeMillis();
        long contentLength = download.e;
        int stopReason = download.f;
        if (error == null) {
            changeReason = 0;
        } else {
            Throwable cause = f_2.a(error);
            // The cause from f_2.a is checked for errno ENOSPC. Any other cause falls back to
            // searching the outer error's message, so an IOException reading "write failed:
            // ENOSPC" also counts as out of space.
            boolean outOfSpace = cause instanceof ErrnoException ? ((ErrnoException) cause).errno == OsConstants.ENOSPC : error.getMessage() != null && error.getMessage().contains("ENOSPC");
            // 1001 marks a failure caused by a full disk
            changeReason = outOfSpace ? 1001 : 1;
        }
        DownloadProgress downloadProgress = download.h;
        Download postDownload = new Download(it, state, startTimeMs, updateTimeMs, contentLength, stopReason, changeReason, downloadProgress);
        this.e.remove(d(postDownload.a.f));
        // A failed index update is only logged, so the update message below is still sent.
        try {
            b.a(postDownload);
        } catch (IOException ex) {
            Log.d("Bitmovin", "Failed to update index.", ex);
        }
        ArrayList postActiveDownloads = new ArrayList(this.e);
        DownloadManager.DownloadUpdate downloadUpdate = new DownloadManager.DownloadUpdate(postDownload, false, postActiveDownloads, error);
        this.d.obtainMessage(2, downloadUpdate).sendToTarget();
    }
}
