// Stands in for Play services' shrunk binder proxy base (outside code): the client side of a remote interface, sending each call as a transaction under the interface's descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class i1_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public i1_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request that starts with this interface's token. */
    public final Parcel l2() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends a call that answers nothing; an exception the other side wrote is thrown here. */
    public final void Z3(int code, Parcel data) throws RemoteException {
        x2(code, data).recycle();
    }

    /** Sends a call and returns its reply, read past the no-exception header; the caller recycles it. */
    public final Parcel x2(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
