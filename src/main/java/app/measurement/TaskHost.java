package app.measurement;

import android.os.Handler;

/**
 * Runs measurement tasks on its worker thread.
 */
public interface TaskHost {
    /**
     * Task posts its runner to this handler and removes it from the same one.
     */
    Handler handler();
}
