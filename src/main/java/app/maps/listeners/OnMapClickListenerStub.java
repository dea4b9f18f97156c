/*
 * Handles the map-click binder callback by decoding a LatLng from the parcel, building an event
 * map from the MapView's n for that point, tagging it with action press and pushing it as onPress.
 */
package app.maps.listeners;

import android.os.Parcel;

import app.binder.BinderStub;
import app.maps.bridge.MapObjectStubTwo;
import app.maps.delegates.ParcelCodec;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.maps.model.LatLng;
import com.rnmaps.maps.MapView;

public abstract class OnMapClickListenerStub extends BinderStub {
    public OnMapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // The point is decoded with LatLng.CREATOR and is the only value read from the parcel.
            LatLng latLng = (LatLng) ParcelCodec.createParcelable(data, LatLng.CREATOR);
            final MapView mainMapView = ((MapObjectStubTwo) this).delegate.s;
            final WritableMap mapProps = mainMapView.n(latLng);
            mapProps.putString("action", "press");
            // The event goes to the delegate's f as its target, while the manager T1 and X1 come
            // from the MapView s.
            mainMapView.T1.pushEvent(mainMapView.X1, ((MapObjectStubTwo) this).delegate.f, "onPress", mapProps);
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
