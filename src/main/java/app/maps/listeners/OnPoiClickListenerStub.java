/*
 * Turns a POI click from IOnPoiClickListener into an onPoiClick React event. Code 1 reads a
 * PointOfInterest parcelable and takes the MapView from the MapCameraStub subclass. The MapView's
 * n builds the event map from the POI position, and placeId and name are added to it before the
 * event is pushed.
 */
package app.maps.listeners;

import android.os.Parcel;

import com.facebook.react.bridge.WritableMap;
import com.rnmaps.maps.MapView;

import binder.BinderStub;
import app.maps.bridge.MapCameraStub;
import delegates.ParcelUtils;
import com.google.android.gms.maps.model.PointOfInterest;

public abstract class OnPoiClickListenerStub extends BinderStub {
    public OnPoiClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener", 5);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            PointOfInterest poi = (PointOfInterest) ParcelUtils.readValue(data, PointOfInterest.CREATOR);
            MapCameraStub impl = (MapCameraStub) this;
            MapView map = (MapView) impl.delegate;
            // getClass() throws NullPointerException here if the delegate is null.
            map.getClass();

            WritableMap origin = map.n(poi.latLng);
            origin.putString("placeId", poi.placeId);
            origin.putString("name", poi.name);

            map.T1.pushEvent(map.X1, map, "onPoiClick", origin);
            reply.writeNoException();
            return true;
        }
        // Codes other than 1 return false without reading or writing.
        return false;
    }
}
