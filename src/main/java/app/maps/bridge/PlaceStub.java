/*
 * Holds a CameraMoveHandler as its delegate, fixed at construction, on top of an
 * OnCameraMoveListenerStub base.
 */
package app.maps.bridge;

import app.maps.camera.CameraMoveHandler;
import app.maps.listeners.OnCameraMoveListenerStub;

public final class PlaceStub extends OnCameraMoveListenerStub {
   public final CameraMoveHandler delegate;

   public PlaceStub(CameraMoveHandler delegate) {
      super();
      this.delegate = delegate;
   }
}
