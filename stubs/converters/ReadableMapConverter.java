// Stands in for the LaunchDarkly React Native client's map converter (outside code): the user map from JavaScript as the SDK's context.
package converters;

import com.facebook.react.bridge.ReadableMap;
import com.launchdarkly.sdk.LDContext;

import java.util.HashMap;

public final class ReadableMapConverter {

    private ReadableMapConverter() {}

    /** The user's "key" and its other attributes; a map without a key gives a context without one. */
    public static LDContext convert(ReadableMap user) {
        HashMap<String, Object> attributes = user.toHashMap();
        Object key = attributes.remove("key");
        return new LDContext(key == null ? null : key.toString(), attributes);
    }
}
