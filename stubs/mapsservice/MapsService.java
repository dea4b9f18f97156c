// Stands in for the maps service of the Play services app (a host these machines lack): binders that take the transactions the app's proxies send and record them (the camera, the style, the features, the listeners; each map view delegate with a map of its own, its own listeners, camera and location source), answer the calls that return values with binders of their own, send the map's callbacks as transactions on the app's listener stubs, and, while the my-location layer is on, activate the app's location source and take the locations it sends. It draws no map.
package mapsservice;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import delegates.ParcelUtils;

public final class MapsService {

    /** One transaction as the service read it: the interface, the code and the arguments. */
    public static final class Call {
        public final String target;
        public final int code;
        public final List<Object> args;

        Call(String target, int code, Object... args) {
            this.target = target;
            this.code = code;
            this.args = Arrays.asList(args);
        }

        @Override
        public String toString() {
            return target + " " + code + " " + args;
        }
    }

    /** The map delegate's codes that give it a listener: map click 28, map long click 29, marker click 30, marker drag
     * 31, info-window click 32, info-window adapter 33, my location 36, map loaded 42, indoor state 45,
     * point of interest 80, ground overlay click 83, info-window long click 84, polygon click 86, polyline
     * click 87, circle click 89, camera move started 96, camera move 97, camera idle 99. */
    public static final List<Integer> LISTENER_CODES = Arrays.asList(28, 29, 30, 31, 32, 33, 36, 42, 45, 80, 83, 84, 86, 87, 89, 96, 97, 99);

    private static final String MAPS = "com.google.android.gms.maps.internal.";
    private static final String MODEL = "com.google.android.gms.maps.model.internal.";
    private static final Object NOTHING = new Object();
    private static MapsService running;

    public final List<Call> calls = new ArrayList<>();
    /** What getRendererType (code 9) answers: 2 is the latest renderer. */
    public int rendererType = 2;
    public final List<Feature> markers = new ArrayList<>(), polygons = new ArrayList<>(), polylines = new ArrayList<>(),
            circles = new ArrayList<>(), groundOverlays = new ArrayList<>();
    /** The maps the service made, one per map view delegate, in order. */
    public final List<GoogleMap> maps = new ArrayList<>();
    private Bitmap snapshot;

    private final Remote creator = new Remote(MAPS + "ICreator");
    private final Remote cameraUpdateFactory = new Remote(MAPS + "ICameraUpdateFactoryDelegate");
    private final Remote descriptorFactory = new Remote(MODEL + "IBitmapDescriptorFactoryDelegate");
    private final Remote locationListener = new Remote(MAPS + "IOnLocationChangeListener");

    /** Puts a maps service on the device; MapsService.creator() reaches it. */
    public static MapsService start() {
        running = new MapsService();
        return running;
    }

    public static void stop() {
        running = null;
    }

    /** The running service's ICreator, or null when the device has none. */
    public static IBinder creator() {
        return running == null ? null : running.creator;
    }

    /** One map view delegate with its map, UI settings and projection, and what its map was given. */
    public final class GoogleMap {
        final Remote mapView = new Remote(MAPS + "IMapViewDelegate", this);
        final Remote map = new Remote(MAPS + "IGoogleMapDelegate", this);
        final Remote uiSettings = new Remote(MAPS + "IUiSettingsDelegate", this);
        final Remote projection = new Remote(MAPS + "IProjectionDelegate", this);
        private final Map<Integer, IBinder> listeners = new HashMap<>();
        /** Where the camera is: moveCamera sets it. */
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        /** The location source the map was given (code 24), the one it activated, and whether its my-location layer is on (code 22). */
        private IBinder locationSource, activeSource;
        private boolean myLocationEnabled;

        /** The listener stub this map was given under this code, or null. */
        public IBinder listener(int code) {
            return listeners.get(code);
        }
    }

    /** The listener stub the first map was given under this code, or null; the map-wide presses and camera moves below go to it. */
    public IBinder listener(int code) {
        return maps.isEmpty() ? null : maps.get(0).listener(code);
    }

    public Collection<IBinder> listeners() {
        return maps.get(0).listeners.values();
    }

    /** The bitmap the next snapshot call sends back. */
    public void setSnapshot(Bitmap bitmap) {
        snapshot = bitmap;
    }

    /** A tap on the map: code 1 on IOnMapClickListener with the point. */
    public void click(LatLng point) throws RemoteException {
        Parcel data = request(listener(28));
        ParcelUtils.writeValue(data, point);
        send(listener(28), 1, data).recycle();
    }

    /** A long press on the map: code 1 on IOnMapLongClickListener with the point. */
    public void longClick(LatLng point) throws RemoteException {
        Parcel data = request(listener(29));
        ParcelUtils.writeValue(data, point);
        send(listener(29), 1, data).recycle();
    }

    /** A tap on a point of interest: code 1 on IOnPoiClickListener with the place. */
    public void clickPoi(PointOfInterest poi) throws RemoteException {
        Parcel data = request(listener(80));
        ParcelUtils.writeValue(data, poi);
        send(listener(80), 1, data).recycle();
    }

    /** A tap on a polygon, a polyline, a circle or a ground overlay: code 1 on its click listener with the feature. */
    public void clickFeature(Feature feature) throws RemoteException {
        int listener = polygons.contains(feature) ? 86 : polylines.contains(feature) ? 87 : circles.contains(feature) ? 89 : 83;
        withFeature(listener, 1, feature).recycle();
    }

    /** A tap on a marker: code 1 on IOnMarkerClickListener; true when the app consumed it. */
    public boolean clickMarker(Feature marker) throws RemoteException {
        Parcel reply = withFeature(30, 1, marker);
        boolean consumed = reply.readInt() != 0;
        reply.recycle();
        return consumed;
    }

    /** A marker drag step: code 1 start, 3 drag, 2 end on IOnMarkerDragListener. */
    public void dragMarker(int code, Feature marker) throws RemoteException {
        withFeature(31, code, marker).recycle();
    }

    /** Asks the app for a marker's info window (code 1 on IInfoWindowAdapter) or its contents (code 2). */
    public Object infoWindow(Feature marker, boolean contentsOnly) throws RemoteException {
        Parcel reply = withFeature(33, contentsOnly ? 2 : 1, marker);
        Object view = unwrap(reply);
        reply.recycle();
        return view;
    }

    /** A tap on a marker's info window: code 1 on IOnInfoWindowClickListener. */
    public void clickInfoWindow(Feature marker) throws RemoteException {
        withFeature(32, 1, marker).recycle();
    }

    /** A long press on a marker's info window: code 1 on IOnInfoWindowLongClickListener. */
    public void longClickInfoWindow(Feature marker) throws RemoteException {
        withFeature(84, 1, marker).recycle();
    }

    /** The camera starts moving: code 1 on IOnCameraMoveStartedListener with the reason. */
    public void cameraMoveStarted(int reason) throws RemoteException {
        Parcel data = request(listener(96));
        data.writeInt(reason);
        send(listener(96), 1, data).recycle();
    }

    /** The camera moves: code 1 on IOnCameraMoveListener. */
    public void cameraMove() throws RemoteException {
        send(listener(97), 1, request(listener(97))).recycle();
    }

    /** The camera stops: code 1 on IOnCameraIdleListener. */
    public void cameraIdle() throws RemoteException {
        send(listener(99), 1, request(listener(99))).recycle();
    }

    /** A feature's callbacks go to the listeners of the map it is on. */
    private Parcel withFeature(int listenerCode, int code, Feature feature) throws RemoteException {
        IBinder listener = feature.owner.listener(listenerCode);
        Parcel data = request(listener);
        data.writeStrongBinder(feature);
        return send(listener, code, data);
    }

    /** Sends a transaction; the reply is read past its no-exception header. */
    public static Parcel send(IBinder target, int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            if (!target.transact(code, data, reply, 0)) {
                throw new RemoteException("code " + code + " not handled by " + target.getInterfaceDescriptor());
            }
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }

    private static Parcel request(IBinder target) throws RemoteException {
        if (target == null) {
            throw new IllegalStateException("no listener set on the map");
        }
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(target.getInterfaceDescriptor());
        return data;
    }

    /** One of the service's interfaces: it records each call and answers the ones that return a value. */
    public class Remote extends Binder {
        private final String descriptor;
        /** The map this binder belongs to; null for the service's own. */
        final GoogleMap owner;

        Remote(String descriptor) {
            this(descriptor, null);
        }

        Remote(String descriptor, GoogleMap owner) {
            this.descriptor = descriptor;
            this.owner = owner;
        }

        @Override
        public String getInterfaceDescriptor() {
            return descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            Object answer = serve(this, descriptor.substring(descriptor.lastIndexOf('.') + 1), code, data);
            reply.writeNoException();
            if (answer instanceof VisibleRegion) {
                ParcelUtils.writeValue(reply, (VisibleRegion) answer);
            } else if (answer instanceof Integer) {
                reply.writeInt((Integer) answer);
            } else if (answer != NOTHING) {
                reply.writeStrongBinder((IBinder) answer);
            }
            return true;
        }
    }

    /** A marker, polygon or polyline on the service's side, with the options the map sent. */
    public final class Feature extends Remote {
        public final Object options;

        Feature(GoogleMap owner, String descriptor, Object options) {
            super(descriptor, owner);
            this.options = options;
        }
    }

    private Object serve(Remote target, String name, int code, Parcel data) throws RemoteException {
        if (target == creator) {
            return creator(name, code, data);
        }
        GoogleMap owner = target.owner;
        if (owner != null && target == owner.map) {
            return map(owner, name, code, data);
        }
        if (target == cameraUpdateFactory && code == 9) {
            LatLng latLng = ParcelUtils.readValue(data, LatLng.CREATOR);
            float zoom = data.readFloat();
            record(name, code, latLng, zoom);
            return ObjectWrapper.wrap(new CameraPosition(latLng, zoom, 0, 0)).asBinder();
        }
        if (owner != null && target == owner.projection && code == 3) { // getVisibleRegion
            record(name, code);
            return visibleRegion(owner.camera);
        }
        if (owner != null && target == owner.uiSettings && code == 1) {
            record(name, code, data.readInt() != 0);
            return NOTHING;
        }
        if (owner != null && target == owner.mapView && code == 9) { // getMapAsync(callback): once the main thread gets to it, the map goes to the callback's code 1
            IBinder callback = data.readStrongBinder();
            record(name, code, callback);
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Parcel out = request(callback);
                    out.writeStrongBinder(owner.map);
                    send(callback, 1, out).recycle();
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            });
            return NOTHING;
        }
        if (target == locationListener && code == 2) { // onLocationChanged(location)
            record(name, code, ParcelUtils.readValue(data, Location.CREATOR));
            return NOTHING;
        }
        record(name, code);
        return owner != null && target == owner.mapView && code == 1 ? owner.map : NOTHING;
    }

    private Object creator(String name, int code, Parcel data) {
        switch (code) {
            case 3: { // newMapViewDelegate(context, options): a new map
                record(name, code, unwrap(data), data.readInt());
                GoogleMap created = new GoogleMap();
                maps.add(created);
                return created.mapView;
            }
            case 4:
                return cameraUpdateFactory;
            case 5:
                return descriptorFactory;
            case 9:
                return rendererType;
            case 10: // logInitialization(context, renderer)
                record(name, code, unwrap(data), data.readInt());
                return NOTHING;
            default:
                record(name, code);
                return NOTHING;
        }
    }

    private Object map(GoogleMap owner, String name, int code, Parcel data) throws RemoteException {
        if (LISTENER_CODES.contains(code)) {
            IBinder listener = data.readStrongBinder();
            owner.listeners.put(code, listener);
            record(name, code, listener);
            return NOTHING;
        }
        switch (code) {
            case 4: { // moveCamera(update)
                Object update = unwrap(data);
                record(name, code, update);
                // Only the update code 9 of this stub's camera factory makes carries a
                // CameraPosition, so any other kind of update leaves the camera where it was.
                if (update instanceof CameraPosition) {
                    owner.camera = (CameraPosition) update;
                }
                return NOTHING;
            }
            case 9: { // addPolyline(options)
                PolylineOptions options = ParcelUtils.readValue(data, PolylineOptions.CREATOR);
                record(name, code, options.getPoints());
                return add(polylines, new Feature(owner, MODEL + "IPolylineDelegate", options));
            }
            case 10: { // addPolygon(options)
                PolygonOptions options = ParcelUtils.readValue(data, PolygonOptions.CREATOR);
                record(name, code, options.getPoints());
                return add(polygons, new Feature(owner, MODEL + "IPolygonDelegate", options));
            }
            case 11: { // addMarker(options)
                MarkerOptions options = ParcelUtils.readValue(data, MarkerOptions.CREATOR);
                record(name, code, options.getTitle(), options.getPosition());
                return add(markers, new Feature(owner, MODEL + "IMarkerDelegate", options));
            }
            case 12: { // addGroundOverlay(options)
                GroundOverlayOptions options = ParcelUtils.readValue(data, GroundOverlayOptions.CREATOR);
                record(name, code, options.getBounds());
                return add(groundOverlays, new Feature(owner, MODEL + "IGroundOverlayDelegate", options));
            }
            case 35: { // addCircle(options)
                CircleOptions options = ParcelUtils.readValue(data, CircleOptions.CREATOR);
                record(name, code, options.getCenter(), options.getRadius());
                return add(circles, new Feature(owner, MODEL + "ICircleDelegate", options));
            }
            case 22: // setMyLocationEnabled(enabled)
                // There is no location permission check here, whereas the real map throws a
                // SecurityException when the app lacks that permission.
                owner.myLocationEnabled = data.readInt() != 0;
                record(name, code, owner.myLocationEnabled);
                updateLocationSource(owner);
                return NOTHING;
            case 24: // setLocationSource(source)
                owner.locationSource = data.readStrongBinder();
                record(name, code, owner.locationSource);
                updateLocationSource(owner);
                return NOTHING;
            case 91: { // setMapStyle(options): true, the style taken
                record(name, code, styleJson(data));
                // This always answers true, even for JSON that does not parse, where the real map
                // answers false.
                return 1;
            }
            case 25:
                record(name, code);
                return owner.uiSettings;
            case 26:
                record(name, code);
                return owner.projection;
            case 38: { // snapshot(callback, bitmap): the snapshot goes to the callback's code 1, as a parcelable bitmap
                IBinder callback = data.readStrongBinder();
                record(name, code, callback);
                Parcel out = request(callback);
                // This sends whatever setSnapshot last gave, or null if it was never called, not a
                // drawing of the map.
                ParcelUtils.writeValue(out, snapshot);
                send(callback, 1, out).recycle();
                return NOTHING;
            }
            default:
                record(name, code);
                return NOTHING;
        }
    }

    /** While the my-location layer is on, the location source is active (code 1, with the service's location listener); off, or replaced, it is deactivated (code 2). */
    private void updateLocationSource(GoogleMap map) throws RemoteException {
        boolean wanted = map.myLocationEnabled && map.locationSource != null;
        if (map.activeSource != null && (!wanted || map.activeSource != map.locationSource)) {
            send(map.activeSource, 2, request(map.activeSource)).recycle();
            map.activeSource = null;
        }
        if (wanted && map.activeSource == null) {
            Parcel data = request(map.locationSource);
            data.writeStrongBinder(locationListener);
            send(map.locationSource, 1, data).recycle();
            map.activeSource = map.locationSource;
        }
    }

    /** MapStyleOptions' JSON (safe-parcel field 2), read as the service reads it. */
    private static String styleJson(Parcel data) {
        if (data.readInt() == 0) {
            return null;
        }
        String json = null;
        int end = SafeParcelReader.validateObjectHeader(data);
        while (data.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(data);
            if (SafeParcelReader.getFieldId(header) == 2) {
                json = SafeParcelReader.createString(data, header);
            } else {
                SafeParcelReader.skipUnknownField(data, header);
            }
        }
        return json;
    }

    /** The bounds on screen around the camera's target: 360 degrees of longitude at zoom 0, halved at each zoom step, half that of latitude. */
    private static VisibleRegion visibleRegion(CameraPosition camera) {
        // Unlike the real map, the span depends only on the zoom, not on the view's size or the
        // projection. At zoom 1, for example, it is 180 degrees of longitude and 90 of latitude.
        double lngSpan = 360 / Math.pow(2, camera.zoom);
        double lat = camera.target.latitude;
        double lng = camera.target.longitude;
        LatLng southwest = new LatLng(lat - lngSpan / 4, lng - lngSpan / 2);
        LatLng northeast = new LatLng(lat + lngSpan / 4, lng + lngSpan / 2);
        return new VisibleRegion(new LatLng(southwest.latitude, southwest.longitude), new LatLng(southwest.latitude, northeast.longitude),
                new LatLng(northeast.latitude, southwest.longitude), northeast, new LatLngBounds(southwest, northeast));
    }

    private static Feature add(List<Feature> features, Feature feature) {
        features.add(feature);
        return feature;
    }

    private void record(String name, int code, Object... args) {
        calls.add(new Call(name, code, args));
    }

    private static Object unwrap(Parcel data) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        return wrapper == null ? null : ObjectWrapper.unwrap(wrapper);
    }
}
