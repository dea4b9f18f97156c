package sdk.pendo.io.a8;

import functions.UnaryFunction;

/** Kotlin lambdas adapted to Pendo's consumer and predicate (LambdaAdapter types 5 to 8, shrunk name). */
public final class b_2 {
    private b_2() {}

    public static void e(UnaryFunction function, Object value) {
        function.invoke(value);
    }

    public static void h(UnaryFunction function, Object value) {
        function.invoke(value);
    }

    public static boolean g(UnaryFunction function, Object value) {
        // Casts the answer to Boolean; a null answer throws on unboxing, a non-Boolean answer
        // throws ClassCastException.
        return (Boolean) function.invoke(value);
    }

    public static boolean f(UnaryFunction function, Object value) {
        return (Boolean) function.invoke(value);
    }
}
