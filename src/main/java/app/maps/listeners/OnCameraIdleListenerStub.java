/*
 * Handles the camera-idle binder callback by reading the map's current visible bounds. Unless they
 * match the last stored bounds within a small tolerance, it stores them on the MapView and emits a
 * t_2 event through its Y1. The handler expects to run as a LocationStub whose delegate holds a
 * MapController and a MapView. It shares the MapView fields T0 and U0 with the camera-move and
 * move-started handlers: move-started writes U0, move clears T0, and idle compares against T0 and
 * then replaces it.
 */
package app.maps.listeners;

import android.os.Parcel;

import app.binder.BinderStub;
import app.maps.bridge.LocationStub;
import app.maps.bridge.MapController;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.t_2;

public abstract class OnCameraIdleListenerStub extends BinderStub {
    public OnCameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // The cast to LocationStub means this handler works only in that subclass; primary
            // must be a MapController and secondary a MapView, or the casts throw
            // ClassCastException.
            LatLngBounds latLngBounds = ((MapController) ((LocationStub) this).delegate.primary).projection().p().t0;
            MapView view = (MapView) ((LocationStub) this).delegate.secondary;

            // When U0 is 0, nothing is compared, stored or emitted, but the transaction still
            // succeeds.
            if (view.U0 != 0) {
                LatLngBounds currentVisibleBounds = view.T0;

                // A null T0, as left by the camera-move handler, skips the comparison, so the new
                // bounds are stored and emitted unconditionally.
                if (currentVisibleBounds != null) {
                    LatLng newCenter = latLngBounds.getCenter();
                    double newCenterLat = newCenter.latitude;
                    double newCenterLng = newCenter.longitude;
                    LatLng boundarySWCorner = latLngBounds.southwest;
                    LatLng boundaryNECorner = latLngBounds.northeast;
                    double boundaryLatDelta = boundaryNECorner.latitude - boundarySWCorner.latitude;
                    double boundaryLongDelta = boundaryNECorner.longitude - boundarySWCorner.longitude;

                    LatLng currentCenter = currentVisibleBounds.getCenter();
                    double currentCenterLat = currentCenter.latitude;
                    double currentCenterLng = currentCenter.longitude;
                    LatLng currentSWCorner = currentVisibleBounds.southwest;
                    LatLng currentNECorner = currentVisibleBounds.northeast;
                    double currentLatDelta = currentNECorner.latitude - currentSWCorner.latitude;
                    double currentLongDelta = currentNECorner.longitude - currentSWCorner.longitude;

                    double latDeltaMin = Math.min(Math.abs(boundaryNECorner.latitude - boundarySWCorner.latitude), Math.abs(currentLatDelta));
                    // The tolerance is 1/2560 of the smaller of the two spans, so zooming in
                    // tightens it. Example: spans of 25.6 and 51.2 degrees of latitude give a
                    // minimum of 25.6 and an allowed difference of 0.01 degrees.
                    double allowedLatDiff = latDeltaMin / 2560.0;
                    double longDeltaMin = Math.min(Math.abs(boundaryLongDelta), Math.abs(currentLongDelta));
                    double allowedLongDiff = longDeltaMin / 2560.0;

                    // no event while the bounds stay within the tolerance
                    boolean boundaryHasChanged = a6_2.i(newCenterLat, currentCenterLat, allowedLatDiff) || a6_2.i(newCenterLng, currentCenterLng, allowedLongDiff) || a6_2.i(boundaryLatDelta, currentLatDelta, allowedLatDiff) || a6_2.i(boundaryLongDelta, currentLongDelta, allowedLongDiff);

                    if (!boundaryHasChanged) {
                        reply.writeNoException();
                        return true;
                    }
                }

                ((MapView) ((LocationStub) this).delegate.secondary).T0 = latLngBounds;
                (( MapView) ((LocationStub) this).delegate.secondary).Y1.f(new t_2(((MapView) ((LocationStub) this).delegate.secondary).getId(), latLngBounds, false, (1 == ((MapView) ((LocationStub) this).delegate.secondary).U0)));
            }

            // Reached after an emitted event or when U0 is 0; only the unchanged-bounds path
            // returns earlier.
            reply.writeNoException();
            return true;
        } else {
            // Codes other than 1 are not handled here and no reply is written.
            return false;
        }
    }
}
