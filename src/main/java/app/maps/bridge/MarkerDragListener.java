/*
 * Receives start, in-progress and end callbacks for a dragged MapMarker.
 */
package app.maps.bridge;

import app.maps.model.MapMarker;

public interface MarkerDragListener {
   void onMarkerDragStart(MapMarker marker);

   void onMarkerDrag(MapMarker marker);

   void onMarkerDragEnd(MapMarker marker);
}
