// Stands in for react-native-maps' map view (outside code): it sets the maps client up, gets the map from the maps service, registers the app's listener stubs on it and turns their callbacks into the JS events; it draws no map.
package com.rnmaps.maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.internal.measurement.k4_2;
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

import app.maps.bridge.CameraMoveListenerImpl;
import app.maps.bridge.GroundOverlayStub;
import app.maps.bridge.InfoWindowAdapter;
import app.maps.bridge.MapObjectStub;
import app.maps.bridge.MapObjectStubThree;
import app.maps.bridge.MapObjectStubTwo;
import app.maps.bridge.MapRendererInitializer;
import app.maps.bridge.MarkerClickListener;
import app.maps.bridge.MarkerDragListener;
import app.maps.bridge.NamedSymbol;
import app.maps.bridge.PolygonClickListener;
import app.maps.bridge.PolylineClickListener;
import app.maps.factory.CameraUpdates;
import app.maps.listeners.GoogleMapDelegateProxy;
import app.maps.listeners.MapViewDelegateProxy;
import app.maps.model.FeatureHandle;
import app.maps.model.MapMarker;
import app.maps.model.MapPolygon;
import app.maps.model.MapPolyline;
import bridge.MapDelegateWrapper;
import bridge.OnMyLocationChangeListenerImpl;
import bridge.OnPoiClickListenerImpl;
import setup.MapSetupTask;

public class MapView extends FrameLayout implements MarkerClickListener, MarkerDragListener, PolygonClickListener,
        PolylineClickListener, InfoWindowAdapter {
    /** The map; null when the maps service is missing (then status says why). */
    public MapDelegateWrapper s;
    public final MapManager T1;
    public final ThemedReactContext X1;
    /** The reason of the last camera move start (1 is a gesture). */
    public int U0;
    public LatLngBounds T0;
    /** Sends the region change events to JS. */
    public final Events Y1 = new Events();
    /** Set once the map has loaded. */
    public Boolean D0 = Boolean.FALSE;
    /** 0 once the maps client is set up, else the Play services status code. */
    public final int status;
    /** The markers, polygons and polylines the map got, with their ids. */
    private final Map<FeatureHandle, String> features = new HashMap<>();

    public MapView(ThemedReactContext context, MapManager manager) {
        super(context);
        X1 = context;
        T1 = manager;
        status = MapRendererInitializer.initRenderer(context, 0, null);
        if (status == 0) {
            s = new MapDelegateWrapper(getMap(context));
            s.setListener(28, new MapObjectStubTwo(new p(this, this)));
            s.setListener(29, new MapObjectStubThree(new p(this, this)));
            s.setListener(80, new OnPoiClickListenerImpl(this));
            s.setOnMarkerClickListener(this);
            s.setOnMarkerDragListener(this);
            s.setOnPolygonClickListener(this);
            s.setOnPolylineClickListener(this);
            s.setInfoWindowAdapter(this);
            s.setOnInfoWindowClickListener(new p(this, this));
            // Map loaded (42) and my location (36) build React Native's native maps for their
            // events, which only a device can load.
            s.setListener(42, new MapObjectStub(new p(this, this)));
            s.setListener(36, new OnMyLocationChangeListenerImpl(new p(this, this)));
            NamedSymbol cameraMoveStarted = new NamedSymbol("cameraMoveStarted", 14);
            cameraMoveStarted.mapView = this;
            s.setListener(96, new GroundOverlayStub(cameraMoveStarted));
            s.setListener(97, new CameraMoveListenerImpl(new MapSetupTask(this, s, 27)));
        }
    }

    /** react-native-maps' event dispatcher for region changes: the manager sends them. */
    public final class Events {
        public void f(t_2 event) {
            T1.pushEvent(X1, MapView.this, event.name(), event.data());
        }
    }

    /** The map view delegate's map (code 1 on IMapViewDelegate). */
    private static GoogleMapDelegateProxy getMap(ThemedReactContext context) {
        try {
            MapViewDelegateProxy view = k4_2.j(context, 0).newMapViewDelegate(context);
            Parcel reply = view.x2(1, view.l2());
            IBinder map = reply.readStrongBinder();
            reply.recycle();
            return new GoogleMapDelegateProxy(map);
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

    /** The camera prop: {center: {latitude, longitude}, zoom}. */
    public void o(ReadableMap camera) {
        ReadableMap center = camera.getMap("center");
        LatLng target = new LatLng(center.getDouble("latitude"), center.getDouble("longitude"));
        s.moveCamera(CameraUpdates.newLatLngZoom(target, (float) camera.getDouble("zoom")));
    }

    /** A marker child view: the map gets a marker with its title at its coordinate. */
    public void addMarker(String identifier, String title, LatLng position) {
        features.put(s.addMarker(new MarkerOptions().position(position).title(title)), identifier);
    }

    /** A polygon child view. */
    public void addPolygon(String identifier, LatLng... points) {
        features.put(s.addPolygon(new PolygonOptions().add(points)), identifier);
    }

    /** A polyline child view. */
    public void addPolyline(String identifier, LatLng... points) {
        features.put(s.addPolyline(new PolylineOptions().add(points)), identifier);
    }

    public void setZoomControlEnabled(boolean enabled) {
        s.setZoomControlsEnabled(enabled);
    }

    /** Resolves the snapshot's size as {width, height}. */
    public void takeSnapshot(Promise promise) {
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

    /** The default frame: null. */
    @Override
    public View getInfoWindow(MapMarker marker) {
        return null;
    }

    /** The callout's contents: the marker's id. */
    @Override
    public View getInfoContents(MapMarker marker) {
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
