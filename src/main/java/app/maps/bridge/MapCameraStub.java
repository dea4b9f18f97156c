/*
 * Keeps the given MapView as its PoiClickListener delegate, fixed at construction, on an
 * OnPoiClickListenerStub base.
 */
package app.maps.bridge;

import app.maps.listeners.OnPoiClickListenerStub;

import com.rnmaps.maps.MapView;

public final class MapCameraStub extends OnPoiClickListenerStub {
   public final PoiClickListener delegate;

   public MapCameraStub(MapView delegate) {
      super();
      this.delegate = delegate;
   }
}
