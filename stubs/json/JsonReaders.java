// Stands in for Crashlytics' JSON transform (shrunk): its configuration and the generic object reader.
package json;

import android.util.JsonReader;

import com.google.android.gms.internal.pal.g8_2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonReaders {
    public static final g8_2 configuration = new g8_2(null);

    private JsonReaders() {
    }

    /** An object of string values. */
    public static Map<String, String> parseObject(JsonReader reader) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            values.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return values;
    }
}
