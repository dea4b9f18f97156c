/*
 * Forwards IOnPolylineClickListener code 1 to the listener of the OnPolylineClickListenerImpl
 * subclass as a PolylineHandle, then writes an empty reply; other codes return false.
 */
package app.maps.listeners;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BinderStub;
import bridge.OnPolylineClickListenerImpl;
import delegates.PolylineDelegate;
import delegates.PolylineDelegateProxy;
import model.PolylineHandle;

public abstract class OnPolylineClickListenerStub extends BinderStub {
    public OnPolylineClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 5);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            PolylineDelegate polyline;
            // A null binder gives a handle around null instead of failing at this point.
            if (binder == null) {
                polyline = null;
            } else {
                // A same-process PolylineDelegate is reused directly; otherwise the binder is
                // wrapped in a new PolylineDelegateProxy.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                polyline = local instanceof PolylineDelegate ? (PolylineDelegate) local : new PolylineDelegateProxy(binder);
            }
            OnPolylineClickListenerImpl impl = (OnPolylineClickListenerImpl) this;
            impl.listener.onPolylineClick(new PolylineHandle(polyline));
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
