/*
 * Holds a PolylineClickListener as its delegate, fixed at construction, on an
 * OnPolygonClickListenerStub base.
 */
package app.maps.bridge;

import app.maps.listeners.OnPolygonClickListenerStub;

public final class CircleClickStub extends OnPolygonClickListenerStub {
   public final PolylineClickListener delegate;

   public CircleClickStub(PolylineClickListener delegate) {
      super();
      this.delegate = delegate;
   }
}
