package app.tasks;

import android.os.Handler;

/** One download of the blob module: how its answer is kept, and whether it timed out. */
public final class DownloadRequest {
    /** Where the answer's body goes. */
    public enum ResponseType {
        KEEP_IN_MEMORY,
        FILE_STORAGE
    }

    /** The request's options: increment for an in-memory body, overwrite for a file body. */
    public static final class Options {
        /**
         * Default false: no increment unless it is set.
         */
        public Boolean memoryBodyFlag = Boolean.FALSE;
        /**
         * Default true: a file body overwrites unless this is cleared.
         */
        public Boolean fileBodyFlag = Boolean.TRUE;
    }

    public final String taskId;
    public final ResponseType responseType;
    public final Options options = new Options();
    public final String destinationPath;
    public boolean timedOut;
    /** Told (message 1314) when the download manager's download with this id is done. */
    public Handler handler;
    /**
     * Must match the id the download manager reports; 0 until set.
     */
    public long downloadManagerId;

    public DownloadRequest(String taskId, ResponseType responseType, String destinationPath) {
        this.taskId = taskId;
        this.responseType = responseType;
        this.destinationPath = destinationPath;
    }
}
