/*
 * A single callback that receives the MapPolyline that was clicked.
 */
package app.maps.bridge;

import app.maps.model.MapPolyline;

public interface PolylineClickListener {
   void onPolylineClick(MapPolyline polyline);
}
