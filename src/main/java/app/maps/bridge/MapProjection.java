package app.maps.bridge;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

import app.maps.listeners.ProjectionDelegateProxy;
import delegates.ParcelUtils;

/**
 * The map's projection over the maps service's projection delegate.
 */
public final class MapProjection {
    public final ProjectionDelegateProxy delegate;

    public MapProjection(ProjectionDelegateProxy delegate) {
        this.delegate = delegate;
    }

    /** The part of the map on screen (code 3, getVisibleRegion). */
    public VisibleArea p() {
        try {
            Parcel reply = reply(3, delegate.l2());
            VisibleRegion region = ParcelUtils.readValue(reply, VisibleRegion.CREATOR);
            // The region is read out before the reply is recycled. The parcel must not be read
            // afterwards.
            reply.recycle();
            return new VisibleArea(region.latLngBounds);
        } catch (RemoteException e) {
            // Rethrown unchecked so callers need not declare RemoteException.
            throw new RuntimeRemoteException(e);
        }
    }

    /** A call that answers; the proxy passes a RemoteException on undeclared. */
    private Parcel reply(int code, Parcel data) throws RemoteException {
        return delegate.x2(code, data);
    }
}
