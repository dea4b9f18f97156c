// Stands in for the maps service of the Play services app (a host these machines lack): binders that take the transactions the app's proxies send and record them, answer the calls that return values with binders of their own, and send the map's callbacks as transactions on the app's listener stubs. It draws no map.
package mapsservice;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    private static final String MAPS = "com.google.android.gms.maps.internal.";
    private static MapsService running;

    public final List<Call> calls = new ArrayList<>();
    /** What getRendererType (code 9) answers: 2 is the latest renderer. */
    public int rendererType = 2;
    /** The listener stubs the map was given, by the map delegate's code that set them. */
    public IBinder mapClickListener, markerClickListener, markerDragListener, cameraMoveStartedListener, poiClickListener,
            polygonClickListener, polylineClickListener, infoWindowAdapter, infoWindowClickListener;
    public final List<Marker> markers = new ArrayList<>();
    /** The polygons and polylines the map added, as their options. */
    public final List<Feature> polygons = new ArrayList<>(), polylines = new ArrayList<>();

    private final Remote creator = new Remote(MAPS + "ICreator");
    private final Remote cameraUpdateFactory = new Remote(MAPS + "ICameraUpdateFactoryDelegate");
    private final Remote descriptorFactory = new Remote("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    private final Remote mapView = new Remote(MAPS + "IMapViewDelegate");
    private final Remote map = new Remote(MAPS + "IGoogleMapDelegate");
    private final Remote uiSettings = new Remote(MAPS + "IUiSettingsDelegate");
    private final Remote projection = new Remote(MAPS + "IProjectionDelegate");
    private Bitmap snapshot;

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

    /** The bitmap the next snapshot call sends back. */
    public void setSnapshot(Bitmap bitmap) {
        snapshot = bitmap;
    }

    /** A tap on the map: code 1 on IOnMapClickListener with the point. */
    public void click(LatLng point) throws RemoteException {
        Parcel data = request(mapClickListener);
        ParcelUtils.writeValue(data, point);
        send(mapClickListener, 1, data).recycle();
    }

    /** A tap on a point of interest: code 1 on IOnPoiClickListener with the place. */
    public void clickPoi(PointOfInterest poi) throws RemoteException {
        Parcel data = request(poiClickListener);
        ParcelUtils.writeValue(data, poi);
        send(poiClickListener, 1, data).recycle();
    }

    /** A tap on a polygon (code 1 on IOnPolygonClickListener) or a polyline (on IOnPolylineClickListener). */
    public void clickFeature(Feature feature) throws RemoteException {
        IBinder listener = polygons.contains(feature) ? polygonClickListener : polylineClickListener;
        Parcel data = request(listener);
        data.writeStrongBinder(feature);
        send(listener, 1, data).recycle();
    }

    /** Asks the app for a marker's info window (code 1 on IInfoWindowAdapter) or its contents (code 2). */
    public Object infoWindow(Marker marker, boolean contentsOnly) throws RemoteException {
        Parcel data = request(infoWindowAdapter);
        data.writeStrongBinder(marker);
        Parcel reply = send(infoWindowAdapter, contentsOnly ? 2 : 1, data);
        Object view = unwrap(reply);
        reply.recycle();
        return view;
    }

    /** A tap on a marker's info window: code 1 on IOnInfoWindowClickListener. */
    public void clickInfoWindow(Marker marker) throws RemoteException {
        Parcel data = request(infoWindowClickListener);
        data.writeStrongBinder(marker);
        send(infoWindowClickListener, 1, data).recycle();
    }

    /** A tap on a marker: code 1 on IOnMarkerClickListener; true when the app consumed it. */
    public boolean clickMarker(Marker marker) throws RemoteException {
        Parcel data = request(markerClickListener);
        data.writeStrongBinder(marker);
        Parcel reply = send(markerClickListener, 1, data);
        boolean consumed = reply.readInt() != 0;
        reply.recycle();
        return consumed;
    }

    /** A marker drag step: code 1 start, 3 drag, 2 end on IOnMarkerDragListener. */
    public void dragMarker(int code, Marker marker) throws RemoteException {
        Parcel data = request(markerDragListener);
        data.writeStrongBinder(marker);
        send(markerDragListener, code, data).recycle();
    }

    /** The camera starts moving: code 1 on IOnCameraMoveStartedListener with the reason. */
    public void cameraMoveStarted(int reason) throws RemoteException {
        Parcel data = request(cameraMoveStartedListener);
        data.writeInt(reason);
        send(cameraMoveStartedListener, 1, data).recycle();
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

    /** A marker on the service's side. */
    public final class Marker extends Remote {
        public final MarkerOptions options;

        Marker(MarkerOptions options) {
            super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            this.options = options;
        }
    }

    /** A polygon or polyline on the service's side. */
    public final class Feature extends Remote {
        public final Object options;

        Feature(String descriptor, Object options) {
            super(descriptor);
            this.options = options;
        }
    }

    /** One of the service's interfaces: it records each call and answers the ones it knows. */
    public class Remote extends Binder {
        private final String descriptor;

        Remote(String descriptor) {
            this.descriptor = descriptor;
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
            String name = descriptor.substring(descriptor.lastIndexOf('.') + 1);
            Object answer = null;
            boolean answers = false;
            if (this == creator) {
                answers = code != 10;
                if (code == 3) {
                    calls.add(new Call(name, code, unwrap(data), data.readInt()));
                    answer = mapView;
                } else if (code == 4) {
                    answer = cameraUpdateFactory;
                } else if (code == 5) {
                    answer = descriptorFactory;
                } else if (code == 9) {
                    answer = rendererType;
                } else if (code == 10) {
                    calls.add(new Call(name, code, unwrap(data), data.readInt()));
                }
            } else if (this == mapView && code == 1) {
                answers = true;
                answer = map;
            } else if (this == cameraUpdateFactory && code == 9) {
                LatLng target = ParcelUtils.readValue(data, LatLng.CREATOR);
                float zoom = data.readFloat();
                calls.add(new Call(name, code, target, zoom));
                answers = true;
                answer = ObjectWrapper.wrap(new CameraPosition(target, zoom, 0, 0)).asBinder();
            } else if (this == uiSettings && code == 1) {
                calls.add(new Call(name, code, data.readInt() != 0));
            } else if (this == map) {
                answers = map(name, code, data);
                answer = answers ? answer(code, data) : null;
            } else {
                calls.add(new Call(name, code));
            }
            reply.writeNoException();
            if (answer instanceof Integer) {
                reply.writeInt((Integer) answer);
            } else if (answers) {
                reply.writeStrongBinder((IBinder) answer);
            }
            return true;
        }
    }

    /** Records a map delegate call; true when it answers with a binder. */
    private boolean map(String name, int code, Parcel data) throws RemoteException {
        switch (code) {
            case 4:
                calls.add(new Call(name, code, unwrap(data)));
                return false;
            case 9:
            case 10:
            case 11:
            case 25:
            case 26:
                return true;
            case 28:
                calls.add(new Call(name, code, mapClickListener = data.readStrongBinder()));
                return false;
            case 30:
                calls.add(new Call(name, code, markerClickListener = data.readStrongBinder()));
                return false;
            case 31:
                calls.add(new Call(name, code, markerDragListener = data.readStrongBinder()));
                return false;
            case 80:
                calls.add(new Call(name, code, poiClickListener = data.readStrongBinder()));
                return false;
            case 32:
                calls.add(new Call(name, code, infoWindowClickListener = data.readStrongBinder()));
                return false;
            case 33:
                calls.add(new Call(name, code, infoWindowAdapter = data.readStrongBinder()));
                return false;
            case 86:
                calls.add(new Call(name, code, polygonClickListener = data.readStrongBinder()));
                return false;
            case 87:
                calls.add(new Call(name, code, polylineClickListener = data.readStrongBinder()));
                return false;
            case 96:
                calls.add(new Call(name, code, cameraMoveStartedListener = data.readStrongBinder()));
                return false;
            case 38: {
                IBinder callback = data.readStrongBinder();
                calls.add(new Call(name, code, callback));
                // The snapshot goes to the callback's code 1, as a parcelable bitmap.
                Parcel out = request(callback);
                ParcelUtils.writeValue(out, snapshot);
                send(callback, 1, out).recycle();
                return false;
            }
            default:
                calls.add(new Call(name, code));
                return false;
        }
    }

    private IBinder answer(int code, Parcel data) {
        if (code == 11) {
            MarkerOptions options = ParcelUtils.readValue(data, MarkerOptions.CREATOR);
            calls.add(new Call("IGoogleMapDelegate", code, options.getTitle(), options.getPosition()));
            Marker marker = new Marker(options);
            markers.add(marker);
            return marker;
        }
        if (code == 9 || code == 10) {
            Object options = code == 9 ? ParcelUtils.readValue(data, PolylineOptions.CREATOR) : ParcelUtils.readValue(data, PolygonOptions.CREATOR);
            List<LatLng> points = code == 9 ? ((PolylineOptions) options).getPoints() : ((PolygonOptions) options).getPoints();
            calls.add(new Call("IGoogleMapDelegate", code, points));
            Feature feature = new Feature("com.google.android.gms.maps.model.internal.I" + (code == 9 ? "Polyline" : "Polygon") + "Delegate", options);
            (code == 9 ? polylines : polygons).add(feature);
            return feature;
        }
        calls.add(new Call("IGoogleMapDelegate", code));
        return code == 25 ? uiSettings : projection;
    }

    private static Object unwrap(Parcel data) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        return wrapper == null ? null : ObjectWrapper.unwrap(wrapper);
    }
}
