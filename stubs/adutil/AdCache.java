// Stands in for the Mobile Ads SDK's utilities (outside code under an invented name): pings are kept, not sent; session ids are random.
package adutil;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AdCache {
    public static final List<String> pings = new ArrayList<>();

    public static void dispatchPing(Context context, String userAgent, String url) {
        pings.add(url);
    }

    public String createSessionId(Context context, String version) {
        return UUID.randomUUID().toString();
    }
}
