// Stands in for Play services' LocationResult (outside code; play-services-location is not in the build): the shrunk list of locations the app reads.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> f;

    public LocationResult(List<Location> locations) {
        this.f = locations;
    }
}
