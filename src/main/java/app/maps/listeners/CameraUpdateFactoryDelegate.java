package app.maps.listeners;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import delegates.ParcelUtils;
import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

/**
 * The maps service's camera update factory: each call returns the service's camera update,
 * wrapped, for the map's moveCamera.
 */
public final class CameraUpdateFactoryDelegate {
    public final CameraUpdateFactoryDelegateProxy proxy;

    public CameraUpdateFactoryDelegate(CameraUpdateFactoryDelegateProxy proxy) {
        this.proxy = proxy;
    }

    /** Code 9: centre on a point at a zoom level. */
    public IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
        Parcel data = proxy.l2();
        // The service reads the point and then the zoom, so the writes must stay in this order.
        ParcelUtils.writeValue(data, latLng);
        data.writeFloat(zoom);
        Parcel reply = proxy.x2(9, data);
        IObjectWrapper update = ObjectWrapper.asInterface(reply.readStrongBinder());
        // The binder is read before the reply is recycled, because the parcel must not be read
        // afterwards.
        reply.recycle();
        return update;
    }
}
