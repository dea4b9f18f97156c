/*
 * Holds a MapClickListener as its delegate, fixed at construction, on top of an
 * OnGroundOverlayClickListenerStub base.
 */
package app.maps.bridge;

import app.maps.listeners.OnGroundOverlayClickListenerStub;

public final class MapClickListenerStub extends OnGroundOverlayClickListenerStub {
   public final MapClickListener delegate;

   public MapClickListenerStub(MapClickListener delegate) {
      super();
      this.delegate = delegate;
   }
}
