package sdk.pendo.io.actions;

import java.lang.ref.WeakReference;

import sdk.pendo.io.models.GuideStatus;
import sdk.pendo.io.models.Quadruple;

/**
 * Pendo's guides manager. c(...) is the callback half of a guide's status; what the manager does
 * with it no file of the tree shows, so it does nothing yet.
 */
public final class GuidesManager {
    private GuidesManager() {}

    /**
     * activity is a WeakReference, so its referent may already be null when it is read.
     */
    public static void c(Quadruple guide, WeakReference<?> activity, GuideStatus status) {
    }

    /** A guide's status changed. */
    public static void i(sdk.pendo.io.models.GuideModel guide, GuideStatus status) {
    }

    /* Value handlers and predicates of the manager's streams (CallbackDispatcher's kinds): no file
       shows their work, so g does nothing and f, m pass true values only. */
    public static void g(Boolean value) {
    }

    public static boolean f(Object value) {
        // Only Boolean.TRUE passes; null, false and any non-Boolean value are filtered out.
        return Boolean.TRUE.equals(value);
    }

    public static boolean m(Object value) {
        return Boolean.TRUE.equals(value);
    }

    /* Kotlin lambdas adapted to Pendo's predicate (LambdaAdapter's types 11 to 14): the function's answer. */
    public static boolean b(functions.UnaryFunction function, Object value) {
        // A null answer throws on unboxing; a non-Boolean answer throws ClassCastException.
        return (Boolean) function.invoke(value);
    }

    public static boolean h(functions.UnaryFunction function, Object value) {
        return (Boolean) function.invoke(value);
    }

    public static boolean k(functions.UnaryFunction function, Object value) {
        return (Boolean) function.invoke(value);
    }

    public static boolean l(functions.UnaryFunction function, Object value) {
        return (Boolean) function.invoke(value);
    }
}
