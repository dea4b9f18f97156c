// Stands in for the browser library's TrustedWebActivityServiceConnectionPool as d_2 names it: its shrunk lambda a (a failed connection's origin dropped); the served pool keeps its connections private.
package browserpool;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class TrustedWebActivityServiceConnectionPool {
    /** The open connections by origin. */
    public final Map<Uri, Object> connections = new HashMap<>();

    /** The connection to the origin failed: it is dropped, so the next request connects again. */
    public static void a(TrustedWebActivityServiceConnectionPool pool, Uri origin) {
        pool.connections.remove(origin);
    }
}
