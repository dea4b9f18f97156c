// Stands in for Play services' shrunk binder proxy base: writes the interface token and runs a transaction on the remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class i1_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public i1_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** The third argument numbers the proxy's family in the shrunk library; nothing here reads it. */
    public i1_2(IBinder remote, String descriptor, int family) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel y() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** y() under the name the maps proxies use. */
    public final Parcel l2() {
        return y();
    }

    /** e3 under the name the maps proxies use, which declare the RemoteException it passes on. */
    public final void Z3(int code, Parcel data) throws RemoteException {
        e3(code, data);
    }

    /** e3 under the name the URL callbacks use, which declare the RemoteException it passes on. */
    public final void O3(int code, Parcel data) throws RemoteException {
        e3(code, data);
    }

    /** x2 under the name the indoor stubs use, which declare the RemoteException it passes on. */
    public final Parcel O1(int code, Parcel data) throws RemoteException {
        return x2(code, data);
    }

    /** Sends the transaction and returns the reply, past the exception header; the caller recycles it. */
    public final Parcel x2(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw i1_2.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
        }
    }

    /** Sends a transaction that has no answer. */
    public final void e3(int code, Parcel data) {
        x2(code, data).recycle();
    }

    // The shrunk proxies declare no RemoteException, yet their callers catch it: it passes unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
