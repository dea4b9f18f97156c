package events;

import android.util.Log;

/** Runs named tasks through its handler; a task's failure goes to {@link #onError}. */
public class NamedTaskRunner {
    public final Object handler;

    public NamedTaskRunner(Object handler) {
        this.handler = handler;
    }

    /**
     * The failure is only logged as a warning and is not rethrown.
     */
    public void onError(Exception e) {
        Log.w("NamedTaskRunner", "task failed", e);
    }
}
