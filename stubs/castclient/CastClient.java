// Stands in for Cast's client: the device and the message callbacks by namespace.
package castclient;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CastClient {
    /** Cast's logger with a tag. */
    public static final class Log {
        private final String tag;

        public Log(String tag) {
            this.tag = tag;
        }

        public void debug(String format, Object... args) {
            android.util.Log.d(tag, String.format(Locale.ROOT, format, args));
        }
    }

    public static final Log LOG = new Log("CastClient");

    public final Map<String, castapi.MessageReceivedCallback> messageCallbacks = new HashMap<>();
    public final Object castDevice;

    public CastClient(Object castDevice) {
        this.castDevice = castDevice;
    }
}
