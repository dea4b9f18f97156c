// Stand-in for the media engine's Download (the engine fork is outside code): a download's request, state and times.
package com.bitmovin.media3.exoplayer.offline;

public final class Download {
    public static final int STATE_QUEUED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;

    /** request */
    public final DownloadRequest a;
    /** state */
    public final int b;
    /** startTimeMs */
    public final long c;
    /** updateTimeMs */
    public final long d;
    /** contentLength */
    public final long e;
    /** stopReason */
    public final int f;
    /** failureReason */
    public final int g;
    /** progress */
    public final DownloadProgress h;

    public Download(DownloadRequest request, int state, long startTimeMs, long updateTimeMs, long contentLength, int stopReason, int failureReason, DownloadProgress progress) {
        this.a = request;
        this.b = state;
        this.c = startTimeMs;
        this.d = updateTimeMs;
        this.e = contentLength;
        this.f = stopReason;
        this.g = failureReason;
        this.h = progress;
    }
}
