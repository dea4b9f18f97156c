package app.task;

import android.content.Intent;

/** The fragment a lifecycle callback lives in, which starts activities for its results. */
public interface LifecycleHost {
    /**
     * The requestCode comes back with the result, so the callback can tell its own request apart.
     */
    void startActivityForResult(Intent intent, int requestCode);
}
