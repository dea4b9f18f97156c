package sdk.pendo.io;

import android.content.Context;

/**
 * The guide SDK's state: the application context and the region ("us", "eu", "us1", "jp" or
 * "uat") whose servers it uses. Both are set when the SDK is set up.
 */
public final class PendoInternal {
    /**
     * volatile so values written by setup are seen by readers on other threads; both read null
     * before setup runs.
     */
    private static volatile Context context;
    private static volatile String region;

    private PendoInternal() {}

    public static void setup(Context appContext, String serverRegion) {
        // Stores the application context rather than the one passed in, so a passed activity is
        // not kept alive; a null appContext throws here.
        context = appContext.getApplicationContext();
        region = serverRegion;
    }

    public static Context getContext() {
        return context;
    }

    public static String getRegion() {
        return region;
    }

    /** Starts a session with the given options (TaskRunner kind 26). */
    public static void l(Pendo.PendoOptions options) {
    }

    /* Value handlers and predicates of Pendo's streams (CallbackDispatcher's kinds): no file shows
       their work, so the handlers do nothing and the predicates pass true values only. */
    public static void i(Boolean value) {
    }

    public static void m(sdk.pendo.io.network.interfaces.a_2.a_3 value) {
    }

    public static boolean j(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean k(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean e(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
