/*
 * A single callback that receives the MapPolygon that was clicked.
 */
package app.maps.bridge;

import app.maps.model.MapPolygon;

public interface PolygonClickListener {
   void onPolygonClick(MapPolygon polygon);
}
