package sdk.pendo.io.i8;

import sdk.pendo.io.fullscreen.i_2;

/**
 * A shrunk Pendo helper. q(...) takes a value and a flag; no file of the tree shows its work, so
 * it does nothing yet.
 */
public final class a_2 {
    public static void q(a_2 helper, i_2 value, Boolean flag) {
    }

    /** A predicate of Pendo's streams: no file shows its rule, so it passes true values only. */
    public static boolean l(Boolean value) {
        // Only Boolean.TRUE passes; null counts as false rather than throwing.
        return Boolean.TRUE.equals(value);
    }
}
