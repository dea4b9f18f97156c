/*
 * Holds a MultiTypeHolder as its delegate, fixed at construction, on top of an
 * OnCameraIdleListenerStub base.
 */
package app.maps.bridge;

import app.core.MultiTypeHolder;
import app.maps.listeners.OnCameraIdleListenerStub;

public final class LocationStub extends OnCameraIdleListenerStub {
   public final MultiTypeHolder delegate;

   public LocationStub(MultiTypeHolder delegate) {
      super();
      this.delegate = delegate;
   }
}
