/*
 * Handles a click on a MapMarker and returns a boolean to the caller.
 */
package app.maps.bridge;

import app.maps.model.MapMarker;

public interface MarkerClickListener {
   boolean onMarkerClick(MapMarker marker);
}
