/*
 * Handles the map-loaded callback by setting the MapView's D0 to TRUE, pushing an onMapLoaded
 * event with an empty payload to the delegate's f, and then calling the view's d.
 */
package app.maps.listeners;

import android.os.Parcel;

import app.binder.BinderStub;
import app.maps.bridge.MapObjectStub;
import com.facebook.react.bridge.WritableNativeMap;

public abstract class OnMapLoadedCallbackStub extends BinderStub {
    public OnMapLoadedCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // The payload is empty; the steps run in the order flag, event, then d, and the reply
            // is written only after all three.
            com.facebook.react.bridge.WritableNativeMap payloadObject = new WritableNativeMap();
            ((MapObjectStub) this).delegate.s.D0 = Boolean.TRUE;
            ((MapObjectStub) this).delegate.s.T1.pushEvent(((MapObjectStub) this).delegate.s.X1, ((MapObjectStub) this).delegate.f, "onMapLoaded", payloadObject);
            ((MapObjectStub) this).delegate.s.d();
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
