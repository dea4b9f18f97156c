// Stands in for react-native-maps' map view (outside code): it sets the maps client up and asks the maps service for its map (getMapAsync); the app's map-ready callback (OnMapReadyCallbackStub) gives it the map, its collections and listeners; it puts its features on the map through the collections, turns their callbacks into the JS events, shows the user's location through its location source, and draws no map.
package com.rnmaps.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.m0;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;
import java.util.Map;

import android.view.View;
import android.widget.TextView;

import app.maps.bridge.IndoorStateChangeListener;
import app.maps.bridge.InfoWindowAdapter;
import app.maps.bridge.MapRendererInitializer;
import app.maps.bridge.MarkerClickListener;
import app.maps.bridge.MarkerDragListener;
import app.maps.bridge.PoiClickListener;
import app.maps.bridge.PolygonClickListener;
import app.maps.bridge.PolylineClickListener;
import app.maps.factory.CameraUpdates;
import app.maps.listeners.MapViewDelegateProxy;
import app.maps.model.FeatureHandle;
import app.maps.model.MapMarker;
import app.maps.model.MapPoint;
import app.maps.model.MapPolygon;
import app.maps.model.MapPolyline;
import bridge.MapDelegateWrapper;
import bridge.OnMapReadyCallbackImpl;
import collections.CircleCollection;
import collections.FeatureSubscriber;
import collections.GroundOverlayCollection;
import collections.MarkerCollection;
import collections.PolygonCollection;
import collections.PolylineCollection;
import delegates.ParcelUtils;
import locationsource.LocationSourceState;

public class MapView extends FrameLayout implements MarkerClickListener, MarkerDragListener, PolygonClickListener,
        PolylineClickListener, InfoWindowAdapter, IndoorStateChangeListener, PoiClickListener {
    /** The map, once the map-ready callback gave it; null when the maps service is missing (then status says why). */
    public MapDelegateWrapper s;
    public final MapManager T1;
    public final m0 X1;
    /** Set once the view is destroyed: a map that arrives later is not set up. */
    public boolean W1;
    /** The map object managers and collections the map-ready callback makes. */
    public FeatureSubscriber A, t0, v0, y0;
    public MarkerCollection f0;
    public PolylineCollection u0;
    public PolygonCollection w0;
    public CircleCollection x0;
    public GroundOverlayCollection z0;
    /** The props read when the map is ready: initial region, initial camera, region, camera, style. */
    public ReadableMap M0, N0, O0, P0;
    public String Q0;
    /** Whether the initial region or the initial camera was applied. */
    public boolean R0, S0;
    /** The host lifecycle listener the map-ready callback adds. */
    public LifecycleEventListener U1;
    /** The map view delegate the service made for this view. */
    private MapViewDelegateProxy viewDelegate;
    /** The reason of the last camera move start (1 is a gesture). */
    public int U0;
    public LatLngBounds T0;
    /** Sends the region change events to JS. */
    public final Events Y1 = new Events();
    /** Set once the map has loaded. */
    public Boolean D0 = Boolean.FALSE;
    /** 0 once the maps client is set up, else the Play services status code. */
    public final int status;
    /** The user's location comes from the fused location client (react-native-maps' FusedLocationSource). */
    private final LocationSourceState locationSource = new LocationSourceState();
    /** The markers, polygons, polylines, circles and ground overlays the map got, with their ids. */
    private final Map<FeatureHandle, String> features = new HashMap<>();

    public MapView(ThemedReactContext context, MapManager manager) {
        super(context);
        X1 = context instanceof m0 ? (m0) context : new m0(context);
        T1 = manager;
        status = MapRendererInitializer.initRenderer(context, 0, null);
        if (status == 0) {
            getMapAsync(context);
        }
    }

    /** react-native-maps' event dispatcher for region changes: the manager sends them. */
    public final class Events {
        public void f(t_2 event) {
            T1.pushEvent(X1, MapView.this, event.name(), event.data());
        }
    }

    /** Asks the map view delegate for the map (code 9 on IMapViewDelegate); the map-ready callback gets it. */
    private void getMapAsync(ThemedReactContext context) {
        try {
            viewDelegate = k4_2.j(context, 0).newMapViewDelegate(context);
            Parcel data = viewDelegate.l2();
            ParcelUtils.writeValue(data, new OnMapReadyCallbackImpl(this));
            viewDelegate.Z3(9, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        } catch (GooglePlayServicesNotAvailableException e) {
            throw new IllegalStateException(e);
        }
    }

    /** After the map loaded: react-native-maps caches the drawn map for lite mode; nothing is drawn here. */
    public void d() {
    }

    /** A tap's event data: its coordinate. */
    public WritableMap n(LatLng point) {
        JavaOnlyMap coordinate = JavaOnlyMap.of("latitude", point.latitude, "longitude", point.longitude);
        JavaOnlyMap event = new JavaOnlyMap();
        event.putMap("coordinate", coordinate);
        return event;
    }

    /** The host's resume (3), pause (4) or destroy (5) on the map view delegate. */
    public void lifecycle(int code) {
        try {
            viewDelegate.Z3(code, viewDelegate.l2());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** The region prop: {latitude, longitude, latitudeDelta, longitudeDelta}; the camera goes to its center. */
    public void p(ReadableMap region) {
        LatLng center = new LatLng(region.getDouble("latitude"), region.getDouble("longitude"));
        // Unlike react-native-maps, which fits the camera to the region's bounds, this stub only
        // centres it, with zoom log2(360 / longitudeDelta): a delta of 45 gives zoom 3, and
        // latitudeDelta is ignored.
        s.moveCamera(CameraUpdates.newLatLngZoom(center, (float) (Math.log(360 / region.getDouble("longitudeDelta")) / Math.log(2))));
    }

    /** The camera prop: {center: {latitude, longitude}, zoom}; none leaves the camera. */
    public void o(ReadableMap camera) {
        if (camera == null) {
            return;
        }
        ReadableMap center = camera.getMap("center");
        LatLng target = new LatLng(center.getDouble("latitude"), center.getDouble("longitude"));
        // Heading and pitch are ignored here, unlike react-native-maps, which applies them with
        // the centre and zoom.
        s.moveCamera(CameraUpdates.newLatLngZoom(target, (float) camera.getDouble("zoom")));
    }

    /** A marker child view: the marker collection puts a marker with its title at its coordinate. */
    public void addMarker(String identifier, String title, LatLng position) {
        features.put(f0.addMarker(new MarkerOptions().position(position).title(title)), identifier);
    }

    /** A circle child view, through the circle collection. */
    public void addCircle(String identifier, LatLng center, double radius) {
        features.put(x0.addCircle(new CircleOptions().center(center).radius(radius)), identifier);
    }

    /** An overlay child view: its image over the bounds, through the ground overlay collection. */
    public void addGroundOverlay(String identifier, LatLngBounds bounds, Bitmap image) {
        BitmapDescriptor descriptor = new BitmapDescriptor(ObjectWrapper.wrap(image));
        features.put(z0.addGroundOverlay(new GroundOverlayOptions().image(descriptor).positionFromBounds(bounds)), identifier);
    }

    /** A polygon child view. */
    public void addPolygon(String identifier, LatLng... points) {
        features.put(s.addPolygon(new PolygonOptions().add(points)), identifier);
    }

    /** A polyline child view. */
    public void addPolyline(String identifier, LatLng... points) {
        features.put(s.addPolyline(new PolylineOptions().add(points)), identifier);
    }

    /** The showsUserLocation prop, kept until the map comes (the map-ready step's lifecycle lambda applies it). */
    public boolean showUserLocation;

    /** The showsUserLocation prop: with a location permission, the map gets the location source and shows the user's location. */
    public void setShowsUserLocation(boolean show) {
        showUserLocation = show;
        if (hasPermissions() && s != null) {
            s.setLocationSource(locationSource);
            s.setMyLocationEnabled(show);
        }
    }

    private boolean hasPermissions() {
        return getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void setZoomControlEnabled(boolean enabled) {
        s.setZoomControlsEnabled(enabled);
    }

    /** Resolves the snapshot's size as {width, height}. */
    public void takeSnapshot(Promise promise) {
        // Only the size is resolved, unlike react-native-maps, which resolves the image itself as
        // a file or base64 data.
        s.snapshot(bitmap -> promise.resolve(JavaOnlyMap.of("width", bitmap.getWidth(), "height", bitmap.getHeight())));
    }

    @Override
    public boolean onMarkerClick(MapMarker marker) {
        pushMarkerEvent("onMarkerPress", marker);
        return true;
    }

    @Override
    public void onMarkerDragStart(MapMarker marker) {
        pushMarkerEvent("onMarkerDragStart", marker);
    }

    @Override
    public void onMarkerDrag(MapMarker marker) {
        pushMarkerEvent("onMarkerDrag", marker);
    }

    @Override
    public void onMarkerDragEnd(MapMarker marker) {
        pushMarkerEvent("onMarkerDragEnd", marker);
    }

    @Override
    public void onPolygonClick(MapPolygon polygon) {
        T1.pushEvent(X1, this, "onPress", JavaOnlyMap.of("action", "polygon-press", "id", features.get(polygon)));
    }

    @Override
    public void onPolylineClick(MapPolyline polyline) {
        T1.pushEvent(X1, this, "onPress", JavaOnlyMap.of("action", "polyline-press", "id", features.get(polyline)));
    }

    public void onOverlayPress(MapPoint overlay) {
        T1.pushEvent(X1, this, "onPress", JavaOnlyMap.of("action", "overlay-press", "id", features.get(overlay)));
    }

    /** The default frame: null. */
    @Override
    public View getInfoWindow(MapMarker marker) {
        return null;
    }

    /** The callout's contents: the marker's id. */
    @Override
    public View getInfoContents(MapMarker marker) {
        // Shows the id as text, unlike react-native-maps, which shows the marker's callout view.
        TextView contents = new TextView(getContext());
        contents.setText(features.get(marker));
        return contents;
    }

    public void onCalloutPress(MapMarker marker) {
        T1.pushEvent(X1, this, "onCalloutPress", JavaOnlyMap.of("action", "callout-press", "id", features.get(marker)));
    }

    private void pushMarkerEvent(String name, MapMarker marker) {
        T1.pushEvent(X1, this, name, JavaOnlyMap.of("id", features.get(marker)));
    }
}
