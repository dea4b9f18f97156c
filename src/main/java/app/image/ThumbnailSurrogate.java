package app.image;

import java.util.concurrent.ExecutorService;

/**
 * TypedWrapper's kind 0 value: a pooled image job. Its finalizer only touches the shared executor
 * the jobs run on; nothing else in the tree shows the job.
 */
public final class ThumbnailSurrogate {
    /**
     * Static and shared by every job; it stays null until something assigns it.
     */
    public static ExecutorService executor;
}
