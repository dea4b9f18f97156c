/*
 * Handles the info-window-long-click binder callback by converting the received binder to a
 * MarkerDelegate and looking up the MarkerItem keyed by a new MarkerHandle in the delegate's map
 * A.
 */
package app.maps.listeners;

import android.os.Parcel;

import app.binder.BinderStub;
import app.maps.bridge.InfoWindowLongClickListenerImpl;
import app.maps.delegates.MarkerDelegate;
import app.maps.delegates.MarkerDelegateStub;
import app.maps.items.MarkerItem;
import app.maps.model.MarkerHandle;

import java.util.Map;

public abstract class OnInfoWindowLongClickListenerStub extends BinderStub {
    public OnInfoWindowLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            // Finding the item relies on MarkerHandle equality with the stored keys; the reply is
            // written whether or not one is found.
            MarkerItem marker = (MarkerItem) ((Map) ((InfoWindowLongClickListenerImpl) this).delegate.A).get(new MarkerHandle(markerDelegate));
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
