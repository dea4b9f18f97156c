// Stands in for react-native-maps' FusedLocationSource under its shrunk name (outside code): the fused location client, the request it makes (high accuracy, every 5 s) and the callback of the updates it asked for.
package locationsource;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

import app.maps.location.LocationSourceHandler;

public final class LocationSourceState implements LocationSourceHandler {
    public final api.LocationClient client = new location.LocationClientImpl();
    public final LocationRequest request = LocationRequest.create().setPriority(Priority.PRIORITY_HIGH_ACCURACY).setInterval(5000);
    public Object listener;
}
