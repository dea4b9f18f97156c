/*
 * Holds a PolygonClickListener as its delegate, fixed at construction, on an
 * OnPolylineClickListenerStub base.
 */
package app.maps.bridge;

import app.maps.listeners.OnPolylineClickListenerStub;

public final class MarkerDragStub extends OnPolylineClickListenerStub {
   public final PolygonClickListener delegate;

   public MarkerDragStub(PolygonClickListener delegate) {
      super();
      this.delegate = delegate;
   }
}
