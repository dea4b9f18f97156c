/*
 * Turns IOnMyLocationChangeListener updates into an onUserLocationChange React event. Code 1
 * unwraps a Location from an object wrapper and copies its fields into a map nested under the key
 * coordinate. It then pushes the event through the MapView's manager and context, reached from the
 * listener of the OnMyLocationChangeListenerImpl subclass.
 */
package app.maps.listeners;

import android.location.Location;
import android.os.Parcel;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.rnmaps.maps.MapManager;
import com.rnmaps.maps.MapView;

import binder.BinderStub;
import bridge.OnMyLocationChangeListenerImpl;
import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

public abstract class OnMyLocationChangeListenerStub extends BinderStub {
    public OnMyLocationChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener", 5);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IObjectWrapper wrapper = ObjectWrapper.asInterface(data.readStrongBinder());
            OnMyLocationChangeListenerImpl impl = (OnMyLocationChangeListenerImpl) this;
            // The unwrapped object must be a Location, or the cast throws ClassCastException.
            Location location = (Location) ObjectWrapper.unwrap(wrapper);
            com.rnmaps.maps.p events = impl.listener;
            // getClass() throws NullPointerException here if the listener is null.
            events.getClass();
            WritableMap origin = new WritableNativeMap();

            WritableMap loc = new WritableNativeMap();
            loc.putDouble("latitude", location.getLatitude());
            loc.putDouble("longitude", location.getLongitude());
            loc.putDouble("altitude", location.getAltitude());
            // Every numeric field is stored as a double, including the time in epoch milliseconds;
            // heading is taken from the bearing in degrees.
            loc.putDouble("timestamp", location.getTime());
            loc.putDouble("accuracy", location.getAccuracy());
            loc.putDouble("speed", location.getSpeed());
            loc.putDouble("heading", location.getBearing());
            loc.putBoolean("isFromMockProvider", location.isFromMockProvider());
            origin.putMap("coordinate", loc);

            MapView map = events.s;
            MapManager manager = map.T1;
            ThemedReactContext ctx = map.X1;
            manager.pushEvent(ctx, events.f, "onUserLocationChange", origin);
            reply.writeNoException();
            return true;
        }
        // Codes other than 1 return false without reading or writing.
        return false;
    }
}
