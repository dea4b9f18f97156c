// Stands in for a library's event sender under an invented name: the connection set up for a JSON post, and everything closed afterwards.
package sender;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;

public final class EventSender {
    private EventSender() {
    }

    /** Sets the connection up for a JSON post; false when it can't be. */
    public static boolean prepareConnection(HttpURLConnection connection) {
        try {
            connection.setRequestMethod("POST");
        } catch (IOException e) {
            return false;
        }
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        return true;
    }

    public static void closeAll(Closeable input, Closeable output, HttpURLConnection connection) {
        for (Closeable c : new Closeable[] {input, output}) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException ignored) {
                    // nothing more to do with a stream that won't close
                }
            }
        }
        if (connection != null) {
            connection.disconnect();
        }
    }
}
