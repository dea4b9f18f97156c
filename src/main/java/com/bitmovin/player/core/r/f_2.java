package com.bitmovin.player.core.r;

/** Errors' helpers. */
public final class f_2 {
    private f_2() {}

    /** Told of a message to record. */
    public interface a_2 {
        void a(String message);
    }

    /** The error's root cause: the last of its causes, or the error itself without one. */
    public static Throwable a(Throwable error) {
        Throwable cause = error;
        // A cause that names itself ends the walk instead of repeating forever. error must not be
        // null, since its getCause is called first.
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return cause;
    }
}
