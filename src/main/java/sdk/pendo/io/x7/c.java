package sdk.pendo.io.x7;

import sdk.pendo.io.urls.g0_2;

/** A shrunk Pendo helper. e takes a value for the helper (TaskDispatcher's default kind); no file shows its work, so it does nothing yet. */
public final class c {
    /**
     * Static: the helper instance is passed first, then the value.
     */
    public static void e(c helper, g0_2 value) {
    }
}
