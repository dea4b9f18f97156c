/*
 * A single callback that receives the MapMarker an event concerns.
 */
package app.maps.bridge;

import app.maps.model.MapMarker;

public interface MarkerEventListener {
   void onMarkerEvent(MapMarker marker);
}
