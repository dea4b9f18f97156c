/*
 * Handles the circle-click binder callback by turning the received binder into a CircleDelegate,
 * wrapping it in a CircleHandle and looking up the matching CircleItem in the delegate's map A.
 */
package app.maps.listeners;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.BinderStub;
import app.maps.bridge.MapLoadedStub;
import app.maps.delegates.CircleDelegate;
import app.maps.delegates.CircleDelegateProxy;
import app.maps.items.CircleItem;
import app.maps.model.CircleHandle;

import java.util.Map;

public abstract class OnCircleClickListenerStub extends BinderStub {
    public OnCircleClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IBinder circleDelegateObject = data.readStrongBinder();
            CircleDelegate parcelableIBinder;
            // A null binder gives a null delegate, which is still wrapped in a handle for the
            // lookup.
            if (circleDelegateObject == null) {
                parcelableIBinder = null;
            } else {
                // A binder in this process answers queryLocalInterface with its CircleDelegate,
                // which is used directly; any other binder is wrapped in a new
                // CircleDelegateProxy.
                IInterface circleDelegateBinder = circleDelegateObject.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                parcelableIBinder = circleDelegateBinder instanceof CircleDelegate ? (CircleDelegate) circleDelegateBinder : new CircleDelegateProxy(circleDelegateObject);
            }

            // A match depends on CircleHandle's equals and hashCode against the stored keys; the
            // reply is written whether or not an item is found.
            CircleItem circle = (CircleItem) ((Map) ((MapLoadedStub) this).delegate.A).get(new CircleHandle(parcelableIBinder));
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
