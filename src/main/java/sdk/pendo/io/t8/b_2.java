package sdk.pendo.io.t8;

import functions.UnaryFunction;

/** Kotlin lambdas adapted to Pendo's consumer and predicate (LambdaAdapter's other types, shrunk name). */
public final class b_2 {
    private b_2() {}

    public static void c(UnaryFunction function, Object value) {
        function.invoke(value);
    }

    public static boolean d(UnaryFunction function, Object value) {
        // A null answer throws on unboxing; a non-Boolean answer throws ClassCastException.
        return (Boolean) function.invoke(value);
    }
}
