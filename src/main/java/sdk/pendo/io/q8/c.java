package sdk.pendo.io.q8;

import android.app.Activity;
import android.content.Intent;

/**
 * A shrunk helper posted with an activity and an intent. e(activity, intent) is its main-thread
 * half; no file of the tree shows its work, so it does nothing yet.
 */
public final class c {
    /**
     * Private: c is never instantiated; e and d are called statically with the activity and
     * intent.
     */
    private c() {}

    public static void e(Activity activity, Intent intent) {
    }

    /** An activity and an intent handed on (TaskDispatcher kind 0); no file shows its work. */
    public static void d(Activity activity, Intent intent) {
    }
}
