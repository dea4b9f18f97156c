package app.net;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** An event stream's reader (TaskRunner kind 9 loops it): connects, and waits between retries. */
public class StreamReader {
    public final AtomicReference<ConnectionState> state = new AtomicReference<>();
    /**
     * Volatile so the latest task is visible across threads without locking.
     */
    public volatile Future<?> activeTask;
    public final Log logger = new Log();

    /** Waits before the next attempt and returns its count. */
    public int awaitRetry(int attempt, long nextEventNumber) {
        return attempt + 1;
    }

    public void connect(AtomicLong nextEventNumber) {
    }

    /** The reader's log. */
    public static class Log {
        public void debug(Throwable thrown, String format) {
            // Every {} in the format becomes the throwable's string form, or "null" when there is
            // none.
            android.util.Log.d("StreamReader", format.replace("{}", String.valueOf(thrown)));
        }
    }
}
