// Stands in for Play services' location service (a host these machines lack): it keeps the requests the app's location client sends (a transport per listener), answers the last location it has, and sends each location it is given to the listeners registered, as one result. It reads no GPS.
package locationservice;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import location.ListenerTransport;
import location.LocationUpdateRequest;

public final class FusedLocationService implements location.LocationService {
    private static FusedLocationService running;

    /** Each request as it came: operation 1 registers a listener, 2 removes it. */
    public final List<LocationUpdateRequest> requests = new ArrayList<>();
    private final Map<String, ListenerTransport> registered = new LinkedHashMap<>();
    private Location lastLocation;

    /** Puts a location service on the device; the app's location clients reach it. */
    public static FusedLocationService start() {
        running = new FusedLocationService();
        return running;
    }

    public static void stop() {
        running = null;
    }

    /** The running service, or null when the device has none. */
    public static FusedLocationService running() {
        return running;
    }

    @Override
    public synchronized void updateLocation(LocationUpdateRequest request) {
        requests.add(request);
        if (request.operation == 1) {
            registered.put(request.listenerId, request.transport);
            request.callback.onSuccess(null);
        } else {
            registered.remove(request.listenerId);
        }
    }

    @Override
    public synchronized Location getLastLocation() {
        return lastLocation;
    }

    /** A fix: it becomes the last location and goes to every listener registered. */
    public void report(Location... locations) {
        List<ListenerTransport> transports;
        synchronized (this) {
            lastLocation = locations[locations.length - 1];
            transports = new ArrayList<>(registered.values());
        }
        // Each location goes to every registered listener whatever interval or priority it asked
        // for, which the real service would honour.
        for (ListenerTransport transport : transports) {
            transport.onLocationResult(LocationResult.create(Arrays.asList(locations)));
        }
    }
}
