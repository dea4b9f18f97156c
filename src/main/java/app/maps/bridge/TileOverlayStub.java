/*
 * Holds a LocationSourceHandler as its delegate, fixed at construction, on top of a
 * LocationSourceDelegateStub base class.
 */
package app.maps.bridge;

import app.maps.listeners.LocationSourceDelegateStub;
import app.maps.location.LocationSourceHandler;

public final class TileOverlayStub extends LocationSourceDelegateStub {
   public final LocationSourceHandler delegate;

   public TileOverlayStub(LocationSourceHandler delegate) {
      super();
      this.delegate = delegate;
   }
}
