/*
 * Holds a com.rnmaps.maps.p as its delegate, fixed at construction, on an
 * OnMapLongClickListenerStub base.
 */
package app.maps.bridge;

import app.maps.listeners.OnMapLongClickListenerStub;

public final class MapObjectStubThree extends OnMapLongClickListenerStub {
   public final com.rnmaps.maps.p delegate;

   public MapObjectStubThree(com.rnmaps.maps.p delegate) {
      super();
      this.delegate = delegate;
   }
}
