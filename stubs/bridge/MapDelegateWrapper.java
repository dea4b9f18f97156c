// Stands in for Play services' shrunk GoogleMap (outside code): the app's map over the maps service's map delegate, each call one transaction on it.
package bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.maps.bridge.InfoWindowAdapter;
import app.maps.bridge.InfoWindowClickListenerImpl;
import app.maps.bridge.InfoWindowLongClickListenerImpl;
import app.maps.bridge.MapClickListener;
import app.maps.bridge.MapClickListenerStub;
import app.maps.bridge.MapLoadedStub;
import app.maps.bridge.MapController;
import app.maps.bridge.MapProjection;
import app.maps.bridge.MarkerClickListener;
import app.maps.bridge.MarkerDragListener;
import app.maps.bridge.PolygonClickListener;
import app.maps.bridge.PolylineClickListener;
import app.maps.bridge.PolylineClickStub;
import app.maps.bridge.SnapshotReadyListener;
import app.maps.delegates.CircleDelegateProxy;
import app.maps.delegates.GroundOverlayDelegateProxy;
import app.maps.delegates.IndoorBuildingDelegateProxy;
import app.maps.listeners.ProjectionDelegateProxy;
import app.maps.listeners.UiSettingsDelegateProxy;
import app.maps.loading.MapLoadedHandler;
import app.maps.model.BuildingHandle;
import app.maps.model.CircleHandle;
import app.maps.model.GroundOverlayHandle;
import app.maps.model.MapMarker;
import app.maps.model.MapPolygon;
import app.maps.model.MapPolyline;
import delegates.ObjectHandleHelper;
import delegates.ParcelUtils;
import delegates.PolygonDelegateProxy;
import delegates.PolylineDelegateProxy;
import dynamic.IObjectWrapper;
import locationsource.LocationSourceState;
import model.MapStyleUpdate;
import model.MarkerHandle;
import model.PolygonHandle;
import model.PolylineHandle;

public final class MapDelegateWrapper implements MapController {
    public final i1_2 delegate;

    public MapDelegateWrapper(i1_2 delegate) {
        this.delegate = delegate;
    }

    /** Code 4: move the camera by an update the service's camera update factory made. */
    public void moveCamera(IObjectWrapper update) {
        try {
            Parcel data = delegate.l2();
            ParcelUtils.writeValue(data, update);
            delegate.Z3(4, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Code 11: the service answers with its marker's delegate. */
    public MapMarker addMarker(MarkerOptions options) {
        // This stub wraps even a null binder, but GoogleMap returns null when the service gives no
        // marker.
        return new MarkerHandle(ObjectHandleHelper.asInterface(add(11, options)));
    }

    /** Code 10: the service answers with its polygon's delegate. */
    public MapPolygon addPolygon(PolygonOptions options) {
        return new PolygonHandle(new PolygonDelegateProxy(add(10, options)));
    }

    /** Code 9: the service answers with its polyline's delegate. */
    public MapPolyline addPolyline(PolylineOptions options) {
        return new PolylineHandle(new PolylineDelegateProxy(add(9, options)));
    }

    /** Code 35: the service answers with its circle's delegate. */
    public CircleHandle addCircle(CircleOptions options) {
        return new CircleHandle(new CircleDelegateProxy(add(35, options)));
    }

    /** Code 12: the service answers with its ground overlay's delegate. */
    public GroundOverlayHandle addGroundOverlay(GroundOverlayOptions options) {
        // This stub wraps even a null binder, but GoogleMap returns null when the service gives no
        // overlay.
        return new GroundOverlayHandle(new GroundOverlayDelegateProxy(add(12, options)));
    }

    private IBinder add(int code, android.os.Parcelable options) {
        try {
            Parcel data = delegate.l2();
            ParcelUtils.writeValue(data, options);
            Parcel reply = reply(code, data);
            IBinder feature = reply.readStrongBinder();
            reply.recycle();
            return feature;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Code 25: the service answers with its UI settings delegate. */
    public UiSettingsDelegateProxy getUiSettings() {
        // This stub asks the service on every call, so setZoomControlsEnabled costs two
        // transactions; GoogleMap keeps its first UiSettings and returns that one.
        try {
            Parcel reply = reply(25, delegate.l2());
            IBinder settings = reply.readStrongBinder();
            reply.recycle();
            return new UiSettingsDelegateProxy(settings);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Code 26: the service answers with its projection delegate. */
    @Override
    public MapProjection projection() {
        try {
            Parcel reply = reply(26, delegate.l2());
            IBinder projection = reply.readStrongBinder();
            reply.recycle();
            return new MapProjection(new ProjectionDelegateProxy(projection));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Code 44: the building in focus, or null. */
    public BuildingHandle e() {
        try {
            Parcel reply = reply(44, delegate.l2());
            IBinder building = reply.readStrongBinder();
            reply.recycle();
            return building == null ? null : new BuildingHandle(new IndoorBuildingDelegateProxy(building));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Code 91: true when the service took the style. */
    public boolean setMapStyle(MapStyleUpdate style) {
        try {
            Parcel data = delegate.l2();
            ParcelUtils.writeValue(data, style.options);
            Parcel reply = reply(91, data);
            boolean applied = reply.readInt() != 0;
            reply.recycle();
            return applied;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Code 1 on the UI settings delegate. */
    public void setZoomControlsEnabled(boolean enabled) {
        UiSettingsDelegateProxy settings = getUiSettings();
        try {
            Parcel data = settings.l2();
            data.writeInt(enabled ? 1 : 0);
            settings.Z3(1, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Code 30. */
    public void setOnMarkerClickListener(MarkerClickListener listener) {
        setListener(30, listener == null ? null : new OnMarkerClickListenerImpl(listener));
    }

    /** Code 31. */
    public void setOnMarkerDragListener(MarkerDragListener listener) {
        setListener(31, listener == null ? null : new OnMarkerDragListenerImpl(listener));
    }

    /** Code 33. */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        setListener(33, adapter == null ? null : new InfoWindowAdapterImpl(adapter));
    }

    /** Code 32: taps on a marker's info window go to the forwarder's map view. */
    public void setOnInfoWindowClickListener(com.rnmaps.maps.p listener) {
        setListener(32, listener == null ? null : new InfoWindowClickListenerImpl(listener));
    }

    /** Code 86. */
    public void setOnPolygonClickListener(PolygonClickListener listener) {
        setListener(86, listener == null ? null : new OnPolygonClickListenerImpl(listener));
    }

    /** Code 87. */
    public void setOnPolylineClickListener(PolylineClickListener listener) {
        setListener(87, listener == null ? null : new OnPolylineClickListenerImpl(listener));
    }

    /** Code 89: taps on a circle go to the circle manager. */
    public void setOnCircleClickListener(MapLoadedHandler manager) {
        setListener(89, manager == null ? null : new MapLoadedStub(manager));
    }

    /** Code 83. */
    public void setOnGroundOverlayClickListener(MapClickListener listener) {
        setListener(83, listener == null ? null : new MapClickListenerStub(listener));
    }

    /** Code 84: long presses on a marker's info window go to the marker manager. */
    public void setOnInfoWindowLongClickListener(MapLoadedHandler manager) {
        setListener(84, manager == null ? null : new InfoWindowLongClickListenerImpl(manager));
    }

    /** Code 24: the map activates the source while its my-location layer is on. */
    public void setLocationSource(LocationSourceState source) {
        setListener(24, source == null ? null : new LocationSourceImpl(source));
    }

    /** Code 22. */
    public void setMyLocationEnabled(boolean enabled) {
        try {
            Parcel data = delegate.l2();
            data.writeInt(enabled ? 1 : 0);
            delegate.Z3(22, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Code 38: the service draws a snapshot and sends it to the callback; no bitmap of the app's own. */
    public void snapshot(SnapshotReadyListener callback) {
        try {
            Parcel data = delegate.l2();
            ParcelUtils.writeValue(data, new PolylineClickStub(callback));
            ParcelUtils.writeValue(data, (IInterface) null);
            delegate.Z3(38, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** A call that answers; the proxy passes a RemoteException on undeclared. */
    private Parcel reply(int code, Parcel data) throws RemoteException {
        return delegate.x2(code, data);
    }

    /** Registers a listener stub under the map delegate's code for it (28 map click, 96 camera move started...). */
    public void setListener(int code, IInterface listener) {
        try {
            Parcel data = delegate.l2();
            ParcelUtils.writeValue(data, listener);
            delegate.Z3(code, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
