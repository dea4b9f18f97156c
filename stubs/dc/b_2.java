// Stands in for the Cast SDK's context (shrunk name of CastContext), which the app can't have: one shared instance per process (per application: under Robolectric each test's application is a new process).
package dc;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;

public class b_2 extends CastContext {
    private static b_2 sharedInstance;
    private static Context sharedApplication;

    /** getSharedInstance(context): the process's one context, created on the first call. */
    public static synchronized b_2 d(Context context) {
        Context application = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (sharedInstance == null || sharedApplication != application) {
            sharedInstance = new b_2();
            sharedApplication = application;
        }
        return sharedInstance;
    }

    /** The shared context once it is created, else null. */
    public static synchronized b_2 shared() {
        return sharedInstance;
    }
}
