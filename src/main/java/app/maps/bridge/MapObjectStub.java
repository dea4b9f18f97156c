/*
 * Holds a com.rnmaps.maps.p as its delegate, fixed at construction, on an OnMapLoadedCallbackStub
 * base.
 */
package app.maps.bridge;

import app.maps.listeners.OnMapLoadedCallbackStub;

public final class MapObjectStub extends OnMapLoadedCallbackStub {
   public final com.rnmaps.maps.p delegate;

   public MapObjectStub(com.rnmaps.maps.p delegate) {
      super();
      this.delegate = delegate;
   }
}
