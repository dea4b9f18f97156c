package sdk.pendo.io.urls;

import callbacks.ResultCallback;

/** A shrunk Pendo helper with its nested handler a_2. */
public final class k_2 {
    /**
     * Private: k_2 only groups its nested handler.
     */
    private k_2() {}

    /** b(...) hands a result to its callback's handler; no file shows its work, so it does nothing yet. */
    public static final class a_2 {
        public static void b(a_2 handler, ResultCallback callback, sdk.pendo.io.q6.a_2 value) {
        }

        /** A Kotlin lambda adapted to Pendo's predicate (LambdaAdapter type 22): the function's answer. */
        public static boolean c(functions.UnaryFunction function, Object value) {
            // Casts the function's answer; null fails on unboxing, any non-Boolean with
            // ClassCastException.
            return (Boolean) function.invoke(value);
        }
    }
}
