/*
 * Holds a MapLoadedHandler as its delegate, fixed at construction, on top of an
 * OnCircleClickListenerStub base.
 */
package app.maps.bridge;

import app.maps.listeners.OnCircleClickListenerStub;
import app.maps.loading.MapLoadedHandler;

public final class MapLoadedStub extends OnCircleClickListenerStub {
   public final MapLoadedHandler delegate;

   public MapLoadedStub(MapLoadedHandler delegate) {
      super();
      this.delegate = delegate;
   }
}
