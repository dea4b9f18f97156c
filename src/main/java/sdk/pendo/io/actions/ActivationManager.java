package sdk.pendo.io.actions;

import functions.UnaryFunction;

/** Pendo's guide activation manager. */
public final class ActivationManager {
    private ActivationManager() {}

    /** A value of its streams (CallbackDispatcher kind 8); no file shows its work, so it does nothing yet. */
    public static void b(Object value) {
    }

    /* Kotlin lambdas adapted to Pendo's consumer (LambdaAdapter types 9 and 10): the function gets the value. */
    public static void a(UnaryFunction function, Object value) {
        // Any return value is discarded; the value is passed on as is, even when null.
        function.invoke(value);
    }

    public static void c(UnaryFunction function, Object value) {
        function.invoke(value);
    }
}
