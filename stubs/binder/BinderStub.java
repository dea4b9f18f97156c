// Stands in for Play services' shrunk binder stub base (outside code): the receiving side of an interface, taking transactions under its descriptor.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor, int kind) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Binder's own codes (above the last call code) go to Binder; a call code is checked against
     * the descriptor, then handled by the subclass. False means the code is unknown.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return handleTransaction(code, data, reply);
    }

    /** The base knows no call code. */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
