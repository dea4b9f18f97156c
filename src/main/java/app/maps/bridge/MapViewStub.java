/*
 * Keeps the given MapView as its IndoorStateChangeListener delegate, fixed at construction, on an
 * OnIndoorStateChangeListenerStub base.
 */
package app.maps.bridge;

import app.maps.listeners.OnIndoorStateChangeListenerStub;

import com.rnmaps.maps.MapView;

public final class MapViewStub extends OnIndoorStateChangeListenerStub {
   public final IndoorStateChangeListener delegate;

   public MapViewStub(MapView delegate) {
      super();
      this.delegate = delegate;
   }
}
