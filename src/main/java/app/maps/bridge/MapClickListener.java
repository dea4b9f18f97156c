package app.maps.bridge;

import app.maps.model.MapPoint;

/**
 * Single callback that receives a MapPoint for each click.
 */
public interface MapClickListener {
   void onMapClick(MapPoint point);

   /** onMapClick under the name the ground-overlay stub calls. */
   default void b(MapPoint point) {
      onMapClick(point);
   }
}
