/*
 * Holds a com.rnmaps.maps.p as its delegate, fixed at construction, on an OnMapClickListenerStub
 * base.
 */
package app.maps.bridge;

import app.maps.listeners.OnMapClickListenerStub;

public final class MapObjectStubTwo extends OnMapClickListenerStub {
   public final com.rnmaps.maps.p delegate;

   public MapObjectStubTwo(com.rnmaps.maps.p delegate) {
      super();
      this.delegate = delegate;
   }
}
