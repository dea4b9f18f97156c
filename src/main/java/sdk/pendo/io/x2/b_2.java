package sdk.pendo.io.x2;

import sdk.pendo.io.w2.e_2;
import sdk.pendo.io.w2.r_2;

/** Pendo's repackaged OkHttp utilities (shrunk name). */
public final class b_2 {
    private b_2() {}

    /** asFactory's factory: every call gets the same listener. */
    public static r_2 c(r_2 listener, e_2 call) {
        // The call is ignored, so every call shares one listener's state.
        return listener;
    }
}
