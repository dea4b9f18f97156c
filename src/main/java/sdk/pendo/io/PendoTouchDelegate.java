package sdk.pendo.io;

import functions.UnaryFunction;

/** Pendo's touch delegate. */
public final class PendoTouchDelegate {
    private PendoTouchDelegate() {}

    /** A Kotlin lambda adapted to Pendo's consumer (LambdaAdapter type 4): the function gets the value. */
    public static void b(UnaryFunction function, Object value) {
        // The function's return value is dropped; exceptions it throws reach the caller.
        function.invoke(value);
    }
}
