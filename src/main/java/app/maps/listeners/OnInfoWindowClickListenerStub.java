/*
 * Handles the info-window-click binder callback by converting the received binder with
 * MarkerDelegateStub.asInterface and passing a MarkerHandle around the result to the delegate's d.
 */
package app.maps.listeners;

import android.os.Parcel;

import app.binder.BinderStub;
import app.maps.bridge.InfoWindowClickListenerImpl;
import app.maps.delegates.MarkerDelegate;
import app.maps.delegates.MarkerDelegateStub;
import app.maps.model.MarkerHandle;

public abstract class OnInfoWindowClickListenerStub extends BinderStub {
    public OnInfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // Requires this to be an InfoWindowClickListenerImpl; the reply is written only after
            // d returns.
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ((InfoWindowClickListenerImpl) this).delegate.d(new MarkerHandle(markerDelegate));
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
