package sdk.pendo.io.n7;

import java.util.List;

/** A shrunk Pendo helper. i takes a list of its streams (CallbackDispatcher's default kind); no file shows its work, so it does nothing yet. */
public final class f_2 {
    private f_2() {}

    /**
     * Raw List: element types are not checked here.
     */
    public static void i(List values) {
    }
}
