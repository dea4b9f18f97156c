/*
 * Forwards IOnMarkerClickListener code 1 to the listener of the OnMarkerClickListenerImpl
 * subclass, with the marker wrapped in a MarkerHandle. It replies 1 when the listener returns true
 * and 0 otherwise.
 */
package app.maps.listeners;

import android.os.Parcel;

import binder.BinderStub;
import bridge.OnMarkerClickListenerImpl;
import delegates.ObjectHandle;
import delegates.ObjectHandleHelper;
import model.MarkerHandle;

public abstract class OnMarkerClickListenerStub extends BinderStub {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 5);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            ObjectHandle markerDelegate = ObjectHandleHelper.asInterface(data.readStrongBinder());
            OnMarkerClickListenerImpl impl = (OnMarkerClickListenerImpl) this;
            MarkerHandle marker = new MarkerHandle(markerDelegate);
            int consumed = impl.listener.onMarkerClick(marker) ? 1 : 0;
            reply.writeNoException();
            // The int follows the no-exception header; other codes return false and write nothing.
            reply.writeInt(consumed);
            return true;
        }
        return false;
    }
}
