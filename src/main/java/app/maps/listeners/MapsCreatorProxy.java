/*
 * Asks the maps service's creator, over a binder, for the map view delegate and for the
 * camera-update and bitmap-descriptor factory delegates. Each getter builds a request with
 * obtainRequest, sends it under its code through transactAndReadReply, and hands the reply to
 * readBinder, which takes out one strong binder and recycles the reply. The factory getters return
 * null when no binder comes back.
 */
package app.maps.listeners;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.i1_2;

import app.maps.descriptors.DescriptorFactoryDelegate;
import app.maps.descriptors.ParcelHelpers;
import app.wrappers.ContextBinderWrapper;

/**
 * Binder proxy for the maps service's ICreator: it makes the map view delegate and the factories'
 * delegates. Codes 9 (renderer type) and 10 (log initialisation) are sent by
 * MapRendererInitializer itself.
 */
public final class MapsCreatorProxy extends i1_2 {
    public MapsCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICreator", 6);
    }

    public MapViewDelegateProxy newMapViewDelegate(Context context) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelpers.writeInterface(data, new ContextBinderWrapper(context));
        data.writeInt(0); // no GoogleMapOptions
        // Unlike the factory getters, the binder is wrapped without a null check.
        return new MapViewDelegateProxy(readBinder(transactAndReadReply(3, data)));
    }

    public CameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate() throws RemoteException {
        IBinder binder = readBinder(transactAndReadReply(4, obtainRequest()));
        return binder == null ? null : new CameraUpdateFactoryDelegate(new CameraUpdateFactoryDelegateProxy(binder));
    }

    public DescriptorFactoryDelegate getDescriptorFactoryDelegate() throws RemoteException {
        IBinder binder = readBinder(transactAndReadReply(5, obtainRequest()));
        return binder == null ? null : new DescriptorFactoryDelegate(binder);
    }

    public Parcel obtainRequest() {
        return l2();
    }

    public Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        return x2(code, data);
    }

    public void transactNoReply(int code, Parcel data) throws RemoteException {
        Z3(code, data);
    }

    private static IBinder readBinder(Parcel reply) {
        // The binder is read before the reply is recycled, since a recycled parcel must not be
        // read.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
