package app.maps.factory;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.maps.listeners.CameraUpdateFactoryDelegate;
import app.preconditions.Checks;
import dynamic.IObjectWrapper;

/**
 * Camera updates for the map, made by the maps service's factory; MapRendererInitializer sets
 * delegate, and until then no update can be made.
 */
public final class CameraUpdates {
    public static CameraUpdateFactoryDelegate delegate;

    private CameraUpdates() {
    }

    public static IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) {
        // The point is checked first, so a null latLng fails even before the factory is
        // initialized.
        Checks.checkNotNullWithMessage(latLng, "latLng must not be null");
        try {
            return Checks.checkNotNullWithMessage(delegate, "CameraUpdateFactory is not initialized").newLatLngZoom(latLng, zoom);
        } catch (RemoteException e) {
            // Rethrown unchecked, like the maps library's own camera calls.
            throw new RuntimeRemoteException(e);
        }
    }
}
