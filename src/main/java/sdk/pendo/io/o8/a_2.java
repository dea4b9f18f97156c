package sdk.pendo.io.o8;

import org.json.JSONException;
import org.json.JSONObject;

/** Pendo's JSON helpers (shrunk name): h records a boolean result in a JSON object. */
public final class a_2 {
    private a_2() {
    }

    public static void h(JSONObject object, Boolean value) throws JSONException {
        object.put("result", value);
    }
}
