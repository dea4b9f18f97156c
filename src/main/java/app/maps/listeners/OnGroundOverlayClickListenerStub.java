/*
 * Handles the ground-overlay-click binder callback by converting the received binder into a
 * GroundOverlayDelegate and passing it, wrapped in a GroundOverlayHandle, to the delegate's b.
 */
package app.maps.listeners;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.BinderStub;
import app.maps.bridge.MapClickListenerStub;
import app.maps.delegates.GroundOverlayDelegate;
import app.maps.delegates.GroundOverlayDelegateProxy;
import app.maps.model.GroundOverlayHandle;

public abstract class OnGroundOverlayClickListenerStub extends BinderStub {
    public OnGroundOverlayClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IBinder groundOverlayDelegateObject = data.readStrongBinder();
            GroundOverlayDelegate parcelableIBinder;
            // A null binder is passed on as a handle around a null delegate.
            if (groundOverlayDelegateObject == null) {
                parcelableIBinder = null;
            } else {
                // Queries the IGroundOverlayDelegate descriptor; a same-process object
                // implementing GroundOverlayDelegate is reused, otherwise the binder is wrapped in
                // a new GroundOverlayDelegateProxy.
                IInterface circleDelegateBinder = groundOverlayDelegateObject.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                parcelableIBinder = circleDelegateBinder instanceof GroundOverlayDelegate ? (GroundOverlayDelegate) circleDelegateBinder : new GroundOverlayDelegateProxy(groundOverlayDelegateObject);
            }

            ((MapClickListenerStub) this).delegate.b(new GroundOverlayHandle(parcelableIBinder));
            // Written only after b returns, so an exception from b escapes before any reply is
            // written.
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
