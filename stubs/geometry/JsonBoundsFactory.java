// Stands in for Pendo's JSON bounds helper (outside code under an invented name).
package geometry;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBoundsFactory {
    private JsonBoundsFactory() {
    }

    public static JSONObject makeBounds(int x, int y, int width, int height) {
        try {
            return new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
