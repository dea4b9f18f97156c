package sdk.pendo.io.o8;

import org.json.JSONException;
import org.json.JSONObject;

/** Pendo's JSON helpers (shrunk name): h records a boolean result in a JSON object. */
public final class a_2 {
    private a_2() {
    }

    public static void h(JSONObject object, Boolean value) throws JSONException {
        // Replaces any existing "result" entry; a null value removes the key instead.
        object.put("result", value);
    }

    /* Kotlin lambdas adapted to Pendo's consumer and predicate (LambdaAdapter's types 15 to 18). */
    public static void i(functions.UnaryFunction function, Object value) {
        function.invoke(value);
    }

    public static void g(functions.UnaryFunction function, Object value) {
        function.invoke(value);
    }

    public static boolean e(functions.UnaryFunction function, Object value) {
        // A null or non-Boolean answer throws: unboxing null, or the cast, fails.
        return (Boolean) function.invoke(value);
    }

    public static boolean f(functions.UnaryFunction function, Object value) {
        return (Boolean) function.invoke(value);
    }
}
