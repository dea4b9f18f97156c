/*
 * Forwards IOnPolygonClickListener code 1 to the listener of the OnPolygonClickListenerImpl
 * subclass as a PolygonHandle, then writes an empty reply; other codes return false.
 */
package app.maps.listeners;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BinderStub;
import bridge.OnPolygonClickListenerImpl;
import delegates.PolygonDelegate;
import delegates.PolygonDelegateProxy;
import model.PolygonHandle;

public abstract class OnPolygonClickListenerStub extends BinderStub {
    public OnPolygonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 5);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            PolygonDelegate polygon;
            // A null binder gives a handle around null instead of failing at this point.
            if (binder == null) {
                polygon = null;
            } else {
                // A same-process PolygonDelegate is reused directly; otherwise the binder is
                // wrapped in a new PolygonDelegateProxy.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                polygon = local instanceof PolygonDelegate ? (PolygonDelegate) local : new PolygonDelegateProxy(binder);
            }
            OnPolygonClickListenerImpl impl = (OnPolygonClickListenerImpl) this;
            impl.listener.onPolygonClick(new PolygonHandle(polygon));
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
