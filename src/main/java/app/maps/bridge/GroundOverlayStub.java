/*
 * Holds a NamedSymbol as its delegate, fixed at construction, on an
 * OnCameraMoveStartedListenerStub base.
 */
package app.maps.bridge;

import app.maps.listeners.OnCameraMoveStartedListenerStub;

public final class GroundOverlayStub extends OnCameraMoveStartedListenerStub {
   public final NamedSymbol delegate;

   public GroundOverlayStub(NamedSymbol delegate) {
      super();
      this.delegate = delegate;
   }
}
