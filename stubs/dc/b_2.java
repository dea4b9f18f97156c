// Stands in for the Cast SDK's context (shrunk name), which the app can't have: one shared instance per process.
package dc;

import android.content.Context;

public class b_2 {
    private static b_2 sharedInstance;

    /** getSharedInstance(context): the process's one context, created on the first call. */
    public static synchronized b_2 d(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new b_2();
        }
        return sharedInstance;
    }
}
