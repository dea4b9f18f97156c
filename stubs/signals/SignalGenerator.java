// Stands in for the Google Mobile Ads SDK's signal generator (outside code under an invented name): keeps the signal events it logs and the click URLs it reports; sends none.
package signals;

import android.content.Context;
import android.net.Uri;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final List<String> events = new ArrayList<>();
    public final RequestCache requestCache = new RequestCache();
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final ClickReporter clickReporter = new ClickReporter();
    public final VersionInfo versionInfo = new VersionInfo();
    public Context context;
    public boolean includeCounter;
    public String counterKey = "paw_counter";
    public boolean includeSessionId;
    public String sessionIdKey = "paw_session";
    public String sessionId;
    public boolean trackClicks;
    public String clickParameter = "nas";

    public static void logSignalEvent(SignalGenerator generator, String action, String key, String value) {
        generator.events.add(action + " " + key + "=" + value);
    }

    public static void logEvent(SignalGenerator generator, String action, String key, String value) {
        logSignalEvent(generator, action, key, value);
    }

    /** The uri with the query parameter set (added, or its value replaced). */
    public static Object withParameter(Uri uri, String name, String value) {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String key : uri.getQueryParameterNames()) {
            if (!key.equals(name)) {
                for (String v : uri.getQueryParameters(key)) {
                    builder.appendQueryParameter(key, v);
                }
            }
        }
        return builder.appendQueryParameter(name, value).build();
    }

    /** Request JSON by request id. */
    public static final class RequestCache {
        public final Map<String, String> requests = new HashMap<>();

        public void store(String requestId, String requestJson) {
            requests.put(requestId, requestJson);
        }
    }

    /** Keeps the click URLs reported. */
    public static final class ClickReporter {
        public final List<String> reported = new ArrayList<>();

        public void report(String url) {
            reported.add(url);
        }
    }

    /** The SDK version string. */
    public static final class VersionInfo {
        public String value = "";
    }
}
