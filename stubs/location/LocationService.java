// Stands in for Play services location's remote service.
package location;

import android.location.Location;

public interface LocationService {
    void updateLocation(LocationUpdateRequest request);

    /** The last location the service knows, or null. */
    Location getLastLocation();
}
