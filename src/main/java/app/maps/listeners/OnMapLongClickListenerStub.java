/*
 * Handles the map-long-click binder callback by decoding a LatLng, building an event map from the
 * MapView's n for that point, adding action long-press and pushing it as onLongPress to the
 * delegate's f.
 */
package app.maps.listeners;

import android.os.Parcel;

import app.binder.BinderStub;
import app.maps.bridge.MapObjectStubThree;
import app.maps.delegates.ParcelCodec;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.maps.model.LatLng;
import com.rnmaps.maps.MapView;

public abstract class OnMapLongClickListenerStub extends BinderStub {
    public OnMapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            MapView mapView = ((MapObjectStubThree) this).delegate.s;
            // The point is decoded with LatLng.CREATOR and is the only value read from the parcel.
            LatLng latLng = (LatLng) ParcelCodec.createParcelable(data, LatLng.CREATOR);
            WritableMap event = mapView.n(latLng);
            event.putString("action", "long-press");
            // Mirrors the click handler except for the action string and the event name.
            mapView.T1.pushEvent(mapView.X1, ((MapObjectStubThree) this).delegate.f, "onLongPress", event);
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
