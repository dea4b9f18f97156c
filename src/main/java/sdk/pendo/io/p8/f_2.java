package sdk.pendo.io.p8;

import android.app.Activity;

import sdk.pendo.io.urls.g0_2;

/**
 * A shrunk Pendo helper. k(...) handles a value for an activity; no file of the tree shows its
 * work, so it does nothing yet.
 */
public final class f_2 {
    /**
     * Static: the helper arrives as the first argument, before the activity.
     */
    public static void k(f_2 helper, Activity activity, g0_2 value) {
    }

    /* Kotlin lambdas adapted to Pendo's predicate (LambdaAdapter's types 19 to 21): the function's answer. */
    public static boolean e(functions.UnaryFunction function, Object value) {
        // The answer is cast to Boolean; null fails on unboxing, a non-Boolean with
        // ClassCastException.
        return (Boolean) function.invoke(value);
    }

    public static boolean h(functions.UnaryFunction function, Object value) {
        return (Boolean) function.invoke(value);
    }

    public static boolean f(functions.UnaryFunction function, Object value) {
        return (Boolean) function.invoke(value);
    }
}
