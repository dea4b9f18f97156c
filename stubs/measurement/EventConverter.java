// Stands in for Play services measurement's converter between event parcels and EES events.
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.c;

import java.util.HashMap;

public final class EventConverter {
    public static HashMap toParameterMap(Bundle bundle, boolean withLists) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    public static EventInfo toEventInfo(c event) {
        Bundle bundle = new Bundle();
        for (Object entry : event.c.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            bundle.putString((String) e.getKey(), String.valueOf(e.getValue()));
        }
        return new EventInfo(event.a_5, new EventParams(bundle), "app", event.b);
    }
}
