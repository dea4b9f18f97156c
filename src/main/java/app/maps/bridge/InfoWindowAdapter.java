/*
 * Returns the View for a MapMarker's whole info window or only its contents.
 */
package app.maps.bridge;

import android.view.View;

import app.maps.model.MapMarker;

public interface InfoWindowAdapter {
   View getInfoWindow(MapMarker marker);

   View getInfoContents(MapMarker marker);
}
