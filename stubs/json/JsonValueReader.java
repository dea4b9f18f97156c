// Stands in for Crashlytics' JSON transform's reader of one value (ObjectParser).
package json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    Object readFromJson(JsonReader jsonReader) throws IOException;
}
