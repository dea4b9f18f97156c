// Stands in for Crashlytics' JSON transform (CrashlyticsReportJsonTransform, shrunk): lists, frames and the report encoder.
package reports;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import text.TextCodec;

public final class JsonParsers {
    /** Writes a report as its JSON text. */
    public static final Encoder encoder = new Encoder();

    private JsonParsers() {
    }

    public static final class Encoder {
        public String encode(TextCodec report) {
            return report.json;
        }
    }

    /** A JSON array, each element read by the callback. */
    public static List parseList(JsonReader reader, ServiceCallback callback) throws IOException {
        List values = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            values.add(callback.readJson(reader));
        }
        reader.endArray();
        return values;
    }

    /** A stack frame: its fields as read. */
    public static Object parseFrame(JsonReader reader) throws IOException {
        return parseObject(reader);
    }

    /** A custom attribute or other key/value item. */
    public static Object parseItem(JsonReader reader) throws IOException {
        return parseObject(reader);
    }

    /** A report record. */
    public static Object parseRecord(JsonReader reader) throws IOException {
        return parseObject(reader);
    }

    private static Map<String, String> parseObject(JsonReader reader) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // Every value is read as text; a boolean, null, array or object value throws
            // IllegalStateException, unlike Crashlytics' typed readers.
            values.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return values;
    }
}
