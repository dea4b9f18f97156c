// Stands in for Crashlytics' JSON transform's reader callback (ObjectParser): reads one value.
package reports;

import android.util.JsonReader;

import java.io.IOException;

public interface ServiceCallback {
    Object readJson(JsonReader jsonReader) throws IOException;
}
