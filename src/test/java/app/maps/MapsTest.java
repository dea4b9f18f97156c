package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import app.main.MainApplication;
import app.maps.bridge.MapRendererInitializer;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;
import com.rnmaps.maps.MapManager;
import com.rnmaps.maps.MapModule;
import com.rnmaps.maps.MapView;

import mapsservice.MapsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The map of react-native-maps' package (13 in MainApplication's list) over the maps service's
 * stand-in: the map's calls out, the service's callbacks in, and the renderer set-up.
 */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final ReactApplicationContext context = new BridgeReactContext(app);
    private final List<String> settled = new ArrayList<>();
    private MapsService service;
    private MapManager manager;

    @Before
    public void setUp() {
        MapRendererInitializer.rendererInitialized = false;
        MapRendererInitializer.loadedRendererType = 1;
        service = MapsService.start();
        for (ViewManager each : app.getPackages().get(13).createViewManagers(context)) {
            if (each instanceof MapManager) manager = (MapManager) each;
        }
    }

    @After
    public void tearDown() {
        MapsService.stop();
    }

    /** The map view, once the main thread has run the listeners its map-ready callback posted. */
    private MapView createMap() {
        MapView view = manager.createView(7, new ThemedReactContext(context, app), null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static ReadableMap camera(double latitude, double longitude, double zoom) {
        return JavaOnlyMap.of("center", JavaOnlyMap.of("latitude", latitude, "longitude", longitude), "zoom", zoom);
    }

    private MapModule module() {
        for (NativeModule each : app.getPackages().get(13).createNativeModules(context)) {
            if (each instanceof MapModule) return (MapModule) each;
        }
        throw new AssertionError("no AirMapModule");
    }

    private PromiseImpl promise() {
        // A rejection's map is React Native's native one, which can't be built here: the code and message are kept.
        return new PromiseImpl(args -> settled.add("resolve " + args[0]), null) {
            @Override
            public void reject(String code, String message) {
                settled.add("reject " + code + ": " + message);
            }
        };
    }

    /** The arguments of the service's first call with this interface and code. */
    private List<Object> call(String target, int code) {
        for (MapsService.Call call : service.calls) {
            if (call.target.equals(target) && call.code == code) return call.args;
        }
        throw new AssertionError("no call " + target + " " + code + " in " + service.calls);
    }

    @Test
    public void mapCallsArriveAtTheServiceWithTheirCodesAndArguments() {
        MapView view = createMap();
        manager.setCamera(view, JavaOnlyMap.of("center", JavaOnlyMap.of("latitude", 48.2, "longitude", 16.37), "zoom", 12.0));
        view.addMarker("dom", "Stephansdom", new LatLng(48.2085, 16.3731));
        manager.setZoomControlEnabled(view, true);

        assertEquals(Arrays.asList(new LatLng(48.2, 16.37), 12f), call("ICameraUpdateFactoryDelegate", 9));
        CameraPosition moved = (CameraPosition) call("IGoogleMapDelegate", 4).get(0);
        assertEquals(new CameraPosition(new LatLng(48.2, 16.37), 12f, 0f, 0f), moved);
        assertEquals(Arrays.asList("Stephansdom", new LatLng(48.2085, 16.3731)), call("IGoogleMapDelegate", 11));
        assertEquals(Arrays.asList(true), call("IUiSettingsDelegate", 1));
    }

    @Test
    public void serviceCallbacksReachTheAppsListenersAsEvents() throws Exception {
        MapView view = createMap();
        view.addMarker("dom", "Stephansdom", new LatLng(48.2085, 16.3731));
        view.addPolygon("park", new LatLng(48.20, 16.36), new LatLng(48.21, 16.37), new LatLng(48.20, 16.38));
        view.addPolyline("route", new LatLng(48.20, 16.36), new LatLng(48.21, 16.37));
        MapsService.Feature marker = service.markers.get(0);
        service.setSnapshot(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));

        service.click(new LatLng(48.21, 16.36));
        service.longClick(new LatLng(48.22, 16.35));
        service.clickPoi(new PointOfInterest(new LatLng(48.2, 16.37), "ChIJ", "Cafe"));
        service.clickFeature(service.polygons.get(0));
        service.clickFeature(service.polylines.get(0));
        boolean consumed = service.clickMarker(marker);
        Object window = service.infoWindow(marker, false);
        TextView contents = (TextView) service.infoWindow(marker, true);
        service.clickInfoWindow(marker);
        service.dragMarker(1, marker);
        service.dragMarker(3, marker);
        service.dragMarker(2, marker);
        manager.setCamera(view, JavaOnlyMap.of("center", JavaOnlyMap.of("latitude", 48.2, "longitude", 16.37), "zoom", 12.0));
        service.cameraMoveStarted(1);
        service.cameraMove();
        view.takeSnapshot(promise());

        assertEquals(Arrays.asList("onMapReady {}",
                "onPress {coordinate={latitude=48.21, longitude=16.36}, action=press}",
                "onLongPress {coordinate={latitude=48.22, longitude=16.35}, action=long-press}",
                "onPoiClick {coordinate={latitude=48.2, longitude=16.37}, placeId=ChIJ, name=Cafe}",
                "onPress {action=polygon-press, id=park}", "onPress {action=polyline-press, id=route}",
                "onMarkerPress {id=dom}", "onCalloutPress {action=callout-press, id=dom}",
                "onMarkerDragStart {id=dom}", "onMarkerDrag {id=dom}",
                "onMarkerDragEnd {id=dom}", "onRegionChange"), events());
        ReadableMap region = manager.events.get(manager.events.size() - 1).data;
        assertTrue(region.getBoolean("continuous"));
        assertTrue(region.getBoolean("isGesture"));
        assertEquals(48.2, region.getMap("region").getDouble("latitude"), 1e-9);
        assertEquals(16.37, region.getMap("region").getDouble("longitude"), 1e-9);
        assertEquals(360 / 4096.0, region.getMap("region").getDouble("longitudeDelta"), 1e-9);
        assertTrue(consumed);
        assertEquals(null, window);
        assertEquals("dom", contents.getText().toString());
        assertEquals(1, view.U0);
        assertEquals(Arrays.asList("resolve {width=4.0, height=3.0}"), settled);
    }

    @Test
    public void mapReadyGivesTheViewItsMapAndCameraIdleReachesTheApp() throws Exception {
        MapView view = createMap();
        manager.setCamera(view, camera(48.2, 16.37, 12));
        service.cameraMoveStarted(1);
        service.cameraIdle();
        service.cameraIdle();
        manager.setCamera(view, camera(48.3, 16.37, 12));
        service.cameraIdle();

        assertEquals(Arrays.asList("onMapReady {}", "onRegionChangeComplete", "onRegionChangeComplete"), events());
        ReadableMap idle = manager.events.get(1).data;
        assertFalse(idle.getBoolean("continuous"));
        assertTrue(idle.getBoolean("isGesture"));
        assertEquals(48.2, idle.getMap("region").getDouble("latitude"), 1e-9);
        assertEquals(48.3, manager.events.get(2).data.getMap("region").getDouble("latitude"), 1e-9);
    }

    @Test
    public void unknownCodesGoToTheBaseAndCallNothing() throws Exception {
        MapView view = createMap();
        assertEquals(MapsService.LISTENER_CODES.size(), service.listeners().size());
        for (IBinder listener : service.listeners()) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeInterfaceToken(listener.getInterfaceDescriptor());
            data.writeInt(1);
            assertFalse(listener.getInterfaceDescriptor(), listener.transact(4, data, reply, 0));
            assertEquals(0, reply.dataSize());
        }
        assertEquals(Arrays.asList("onMapReady {}"), events());
        assertEquals(0, view.U0);
    }

    @Test
    public void rendererIsSetUpOnceWithTheRendererAsked() {
        module().enableLatestRenderer(promise());
        module().enableLatestRenderer(promise());

        assertEquals(Arrays.asList("resolve LATEST", "resolve LATEST"), settled);
        long logged = service.calls.stream().filter(c -> c.target.equals("ICreator") && c.code == 10).count();
        assertEquals(1, logged);
        assertEquals(Arrays.asList(context, 2), call("ICreator", 10));
    }

    @Test
    public void missingMapsServiceIsReportedAndLeavesNoMap() {
        MapsService.stop();

        module().enableLatestRenderer(promise());
        MapView view = createMap();

        assertEquals(Arrays.asList("reject E_MAPS_UNAVAILABLE: Google Play services' maps are not available (status 1)"), settled);
        assertEquals(1, view.status);
        assertEquals(null, view.s);
        assertFalse(MapRendererInitializer.rendererInitialized);
    }

    @Test
    public void rendererValueSentFollowsThePreferenceAndTheReplyPicksTheRenderer() {
        int[][] preferredToSent = {{0, 0}, {1, 1}, {2, 2}, {3, 0}, {-1, 0}};
        for (int[] pair : preferredToSent) {
            MapRendererInitializer.rendererInitialized = false;
            service.calls.clear();
            assertEquals(0, MapRendererInitializer.initRenderer(app, pair[0], null));
            assertEquals("preferred " + pair[0], pair[1], call("ICreator", 10).get(1));
        }
        assertEquals(2, MapRendererInitializer.loadedRendererType);

        MapRendererInitializer.rendererInitialized = false;
        MapRendererInitializer.loadedRendererType = 1;
        service.rendererType = 3;
        MapRendererInitializer.initRenderer(app, 2, null);
        assertEquals(1, MapRendererInitializer.loadedRendererType);
    }

    private List<String> events() {
        List<String> names = new ArrayList<>();
        for (MapManager.Event event : manager.events) {
            names.add(event.name.startsWith("onRegion") ? event.name : event.toString());
        }
        return names;
    }
}
