// Stands in for the Cast SDK's context (shrunk name of CastContext), which the app can't have: one shared instance per process.
package dc;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;

public class b_2 extends CastContext {
    private static b_2 sharedInstance;

    /** getSharedInstance(context): the process's one context, created on the first call. */
    public static synchronized b_2 d(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new b_2();
        }
        return sharedInstance;
    }

    public static synchronized b_2 shared() {
        return sharedInstance;
    }
}
