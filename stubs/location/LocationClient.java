// Stands in for Play services location's client: its listener transports by key and its service.
package location;

import java.util.HashMap;
import java.util.Map;

public final class LocationClient {
    public final Map<Object, Object> listeners = new HashMap<>();
    private final LocationService service;

    public LocationClient(LocationService service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
