package sdk.pendo.io.o5;

/** Pendo's consumer (its repackaged RxJava Consumer, shrunk name): takes each value. */
public interface e_2 {
    /**
     * May throw JSONException, a checked exception, so implementations can call JSONObject.put
     * directly.
     */
    void accept(Object value) throws org.json.JSONException;
}
