/*
 * Drives the react-native-maps package from MainApplication's list against the MapsService and
 * FusedLocationService test services. setUp starts a fresh MapsService and finds the package's
 * MapManager. Each test creates maps through that manager, idling the main looper so that posted
 * work runs. It then either fires service callbacks and checks the events MapManager recorded, or
 * checks the calls MapsService logged by interface name and code. MapRendererInitializer's static
 * renderer state is reset before each test, and both services are stopped after it.
 */
package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.location.Location;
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
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PointOfInterest;
import com.rnmaps.maps.MapManager;
import com.rnmaps.maps.MapModule;
import com.rnmaps.maps.MapView;

import location.LocationUpdateRequest;
import locationservice.FusedLocationService;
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
 * stand-in: the map's calls out, the service's callbacks in, the renderer set-up, the props React
 * Native sets, and the user's location through the location service's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    /**
     * The cast requires Robolectric's application to be MainApplication, whose getPackages list
     * supplies the maps package.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    /**
     * View managers and native modules are created against this context, and the renderer set-up
     * is expected to receive this same object.
     */
    private final ReactApplicationContext context = new BridgeReactContext(app);
    /**
     * Each promise from promise() appends one line here, so tests compare both the order and the
     * number of settlements.
     */
    private final List<String> settled = new ArrayList<>();
    /**
     * Replaced in each setUp, so the calls, features and listeners a test reads come only from
     * that test.
     */
    private MapsService service;
    private MapManager manager;

    @Before
    public void setUp() {
        // These fields are static and outlive a single test, so they are reset before each one to
        // the state the tests assume.
        MapRendererInitializer.rendererInitialized = false;
        MapRendererInitializer.loadedRendererType = 1;
        service = MapsService.start();
        // Index 13 is where MainApplication's list holds the maps package. If that list changes
        // order, this loop searches a different package.
        for (ViewManager each : app.getPackages().get(13).createViewManagers(context)) {
            if (each instanceof MapManager) manager = (MapManager) each;
        }
    }

    @After
    public void tearDown() {
        // Both services are stopped so none of their state reaches the next test. Tests that need
        // locations start FusedLocationService themselves.
        MapsService.stop();
        FusedLocationService.stop();
    }

    /** The map view, once the main thread has given it its map and run the listeners the map-ready callback posted. */
    private MapView createMap() {
        return createMap(null);
    }

    /**
     * A map view created with the props JS gives it: React Native's createView sets them through
     * the manager's @ReactProp setters (ViewManagerPropertyUpdater) right after creating the view;
     * its accessibility pass after them needs React Native's generated R (com.facebook.react.R), which this build has not.
     */
    private MapView createMap(ReadableMap props) {
        MapView view = manager.createView(7, new ThemedReactContext(context, app), null, null, null);
        if (props != null) {
            // Only the given props are applied, through the same @ReactProp setters React Native
            // would use.
            ViewManagerPropertyUpdater.updateProps(manager, view, new ReactStylesDiffMap(props));
        }
        // Idling runs what map creation posted, so the returned view has its map and has already
        // sent onMapReady.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** A prop JS changes later. */
    private void setProp(MapView view, String name, Object value) {
        // A one-entry map changes only that prop, as a later JS update would. The idle then runs
        // whatever the setter posted, such as the location set-up.
        ViewManagerPropertyUpdater.updateProps(manager, view, new ReactStylesDiffMap(JavaOnlyMap.of(name, value)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ReadableMap region(double latitude, double longitude, double delta) {
        // Both deltas take the same value. For example, a delta of 0.1 opens the map at zoom
        // log2(360 / 0.1) ≈ 11.81.
        return JavaOnlyMap.of("latitude", latitude, "longitude", longitude, "latitudeDelta", delta, "longitudeDelta", delta);
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private static ReadableMap camera(double latitude, double longitude, double zoom) {
        // The same center-and-zoom shape that MapManager.setCamera takes from JS.
        return JavaOnlyMap.of("center", JavaOnlyMap.of("latitude", latitude, "longitude", longitude), "zoom", zoom);
    }

    private MapModule module() {
        for (NativeModule each : app.getPackages().get(13).createNativeModules(context)) {
            // A new module set is built on each call, so each call to module() returns a fresh
            // MapModule.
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
            // The first call in log order wins, and later matches are ignored; calls returns all
            // of them. The failure message lists the whole log.
            if (call.target.equals(target) && call.code == code) return call.args;
        }
        throw new AssertionError("no call " + target + " " + code + " in " + service.calls);
    }

    @Test
    public void mapCallsArriveAtTheServiceWithTheirCodesAndArguments() {
        MapView view = createMap();
        // The map given to setCamera is the same shape camera() builds.
        manager.setCamera(view, JavaOnlyMap.of("center", JavaOnlyMap.of("latitude", 48.2, "longitude", 16.37), "zoom", 12.0));
        view.addMarker("dom", "Stephansdom", new LatLng(48.2085, 16.3731));
        manager.setZoomControlEnabled(view, true);

        // The zoom of 12.0 reaches the service as 12f next to a LatLng center, and the camera move
        // carries a CameraPosition with tilt and bearing 0.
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
        // One polygon and one polyline, so the service's lists hold them at index 0.
        view.addPolygon("park", new LatLng(48.20, 16.36), new LatLng(48.21, 16.37), new LatLng(48.20, 16.38));
        view.addPolyline("route", new LatLng(48.20, 16.36), new LatLng(48.21, 16.37));
        MapsService.Feature marker = service.markers.get(0);
        // A 4x3 bitmap, which the snapshot promise reports back as width 4.0 and height 3.0.
        service.setSnapshot(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));

        // The callbacks fire in the order the events list below expects, and each produces at most
        // one event.
        service.click(new LatLng(48.21, 16.36));
        service.longClick(new LatLng(48.22, 16.35));
        service.clickPoi(new PointOfInterest(new LatLng(48.2, 16.37), "ChIJ", "Cafe"));
        service.clickFeature(service.polygons.get(0));
        service.clickFeature(service.polylines.get(0));
        boolean consumed = service.clickMarker(marker);
        Object window = service.infoWindow(marker, false);
        TextView contents = (TextView) service.infoWindow(marker, true);
        service.clickInfoWindow(marker);
        // In the asserted events, drag codes 1, 3 and 2 arrive as drag start, drag and drag end.
        service.dragMarker(1, marker);
        service.dragMarker(3, marker);
        service.dragMarker(2, marker);
        // The camera is set just before the move callbacks so the region event reports 48.2, 16.37
        // at zoom 12.
        manager.setCamera(view, JavaOnlyMap.of("center", JavaOnlyMap.of("latitude", 48.2, "longitude", 16.37), "zoom", 12.0));
        // A move started with reason 1 is reported below with isGesture true, and the move that
        // follows with continuous true.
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
        // events() reduces region events to their name, so their data is read here from the last
        // recorded event.
        ReadableMap region = manager.events.get(manager.events.size() - 1).data;
        assertTrue(region.getBoolean("continuous"));
        assertTrue(region.getBoolean("isGesture"));
        assertEquals(48.2, region.getMap("region").getDouble("latitude"), 1e-9);
        assertEquals(16.37, region.getMap("region").getDouble("longitude"), 1e-9);
        // The longitude span follows from zoom 12: 360 / 2^12 = 360 / 4096 ≈ 0.0879 degrees.
        assertEquals(360 / 4096.0, region.getMap("region").getDouble("longitudeDelta"), 1e-9);
        assertTrue(consumed);
        // The info window itself is null, while the contents call returned a TextView showing the
        // marker's id.
        assertEquals(null, window);
        assertEquals("dom", contents.getText().toString());
        assertEquals(1, view.U0);
        // A single resolve with the snapshot's size.
        assertEquals(Arrays.asList("resolve {width=4.0, height=3.0}"), settled);
    }

    @Test
    public void mapReadyGivesTheViewItsMapAndCameraIdleReachesTheApp() throws Exception {
        MapView view = createMap();
        manager.setCamera(view, camera(48.2, 16.37, 12));
        // As in the region-change test, reason 1 makes the idle event below report isGesture true.
        service.cameraMoveStarted(1);
        service.cameraIdle();
        // Three idle callbacks give two events: the repeated idle at an unchanged camera adds
        // none, and the one after the move to 48.3 does.
        service.cameraIdle();
        manager.setCamera(view, camera(48.3, 16.37, 12));
        service.cameraIdle();

        assertEquals(Arrays.asList("onMapReady {}", "onRegionChangeComplete", "onRegionChangeComplete"), events());
        // Index 1 is the first region-complete event, since onMapReady is index 0.
        ReadableMap idle = manager.events.get(1).data;
        assertFalse(idle.getBoolean("continuous"));
        assertTrue(idle.getBoolean("isGesture"));
        assertEquals(48.2, idle.getMap("region").getDouble("latitude"), 1e-9);
        assertEquals(48.3, manager.events.get(2).data.getMap("region").getDouble("latitude"), 1e-9);
    }

    @Test
    public void unknownCodesGoToTheBaseAndCallNothing() throws Exception {
        MapView view = createMap();
        // Map creation must have registered one listener per code in LISTENER_CODES.
        assertEquals(MapsService.LISTENER_CODES.size(), service.listeners().size());
        for (IBinder listener : service.listeners()) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // The interface token goes first so the parcel passes the listener's interface check.
            // Only the unrecognised code 4 then decides the result.
            data.writeInterfaceToken(listener.getInterfaceDescriptor());
            data.writeInt(1);
            // Binder.transact returns false when onTransact does not handle the code, and the
            // reply stays empty.
            assertFalse(listener.getInterfaceDescriptor(), listener.transact(4, data, reply, 0));
            assertEquals(0, reply.dataSize());
        }
        assertEquals(Arrays.asList("onMapReady {}"), events());
        assertEquals(0, view.U0);
    }

    @Test
    public void rendererIsSetUpOnceWithTheRendererAsked() {
        // Asked twice, so the run-once behaviour can be checked.
        module().enableLatestRenderer(promise());
        module().enableLatestRenderer(promise());

        assertEquals(Arrays.asList("resolve LATEST", "resolve LATEST"), settled);
        long logged = service.calls.stream().filter(c -> c.target.equals("ICreator") && c.code == 10).count();
        // Both requests resolve, but only one renderer call with code 10 reaches the service.
        assertEquals(1, logged);
        // That call carries the test's context and the value 2.
        assertEquals(Arrays.asList(context, 2), call("ICreator", 10));
    }

    @Test
    public void missingMapsServiceIsReportedAndLeavesNoMap() {
        // Stopping the service before anything asks for it makes the renderer request reject and
        // leaves the new view without a map.
        MapsService.stop();

        module().enableLatestRenderer(promise());
        MapView view = createMap();

        assertEquals(Arrays.asList("reject E_MAPS_UNAVAILABLE: Google Play services' maps are not available (status 1)"), settled);
        // The view's status matches the status 1 in the rejection message.
        assertEquals(1, view.status);
        assertEquals(null, view.s);
        // The static flag stays false after the failed request.
        assertFalse(MapRendererInitializer.rendererInitialized);
    }

    @Test
    public void rendererValueSentFollowsThePreferenceAndTheReplyPicksTheRenderer() {
        // Each pair is the preferred value and the value the service receives: 0, 1 and 2 pass
        // through unchanged, while 3 and -1 are both sent as 0.
        int[][] preferredToSent = {{0, 0}, {1, 1}, {2, 2}, {3, 0}, {-1, 0}};
        for (int[] pair : preferredToSent) {
            // The flag and the call log are reset each round. Otherwise the run-once guard would
            // skip the call, or call() would find the first round's arguments.
            MapRendererInitializer.rendererInitialized = false;
            service.calls.clear();
            assertEquals(0, MapRendererInitializer.initRenderer(app, pair[0], null));
            assertEquals("preferred " + pair[0], pair[1], call("ICreator", 10).get(1));
        }
        // The loaded type ends as 2 although the last value sent was 0, so it is taken from the
        // service's reply.
        assertEquals(2, MapRendererInitializer.loadedRendererType);

        MapRendererInitializer.rendererInitialized = false;
        MapRendererInitializer.loadedRendererType = 1;
        // With the service answering 3 after a request for 2, the loaded type below is 1.
        service.rendererType = 3;
        MapRendererInitializer.initRenderer(app, 2, null);
        assertEquals(1, MapRendererInitializer.loadedRendererType);
    }

    /** The arguments of each of the service's calls with this interface and code. */
    private List<Object> calls(String target, int code) {
        List<Object> args = new ArrayList<>();
        for (MapsService.Call call : service.calls) {
            // A call with one argument is added as that argument and any other as its whole list,
            // so locationsReached can cast entries straight to Location.
            if (call.target.equals(target) && call.code == code) args.add(call.args.size() == 1 ? call.args.get(0) : call.args);
        }
        return args;
    }

    /** The latitudes of the locations the map got. */
    private List<Double> locationsReached() {
        List<Double> latitudes = new ArrayList<>();
        // Code 2 of the location listener is the call whose single argument is the Location the
        // map received.
        for (Object each : calls("IOnLocationChangeListener", 2)) latitudes.add(((Location) each).getLatitude());
        return latitudes;
    }

    @Test
    public void mapOpensAtTheInitialRegionWithTheCustomStyle() {
        String style = "[{\"elementType\":\"geometry\",\"stylers\":[{\"color\":\"#242f3e\"}]}]";
        MapView view = createMap(JavaOnlyMap.of("initialRegion", region(48.2, 16.37, 0.1), "customMapStyleString", style));

        // Zoom as log2(360 / delta): log2(3600) ≈ 11.81 for the 0.1-degree region.
        float zoom = (float) (Math.log(360 / 0.1) / Math.log(2));
        assertEquals(Arrays.asList(new CameraPosition(new LatLng(48.2, 16.37), zoom, 0f, 0f)), calls("IGoogleMapDelegate", 4));
        // The style string arrives unchanged as the only argument of the call with code 91.
        assertEquals(Arrays.asList(style), calls("IGoogleMapDelegate", 91));
        assertTrue(view.R0);
    }

    @Test
    public void openingCameraIsTheInitialRegionElseTheInitialCameraElseTheRegionElseTheCamera() {
        // Each prop gets its own latitude (10, 20, 30, 40), so the opening camera's latitude shows
        // which prop won.
        ReadableMap initialRegion = region(10, 10, 1), initialCamera = camera(20, 20, 5), region = region(30, 30, 1), camera = camera(40, 40, 5);
        // Each row drops the highest-priority prop of the row before, and the last row sets
        // nothing.
        List<List<Object>> props = Arrays.asList(
                Arrays.asList("initialRegion", initialRegion, "initialCamera", initialCamera, "region", region, "camera", camera),
                Arrays.asList("initialCamera", initialCamera, "region", region, "camera", camera),
                Arrays.asList("region", region, "camera", camera), Arrays.asList("camera", camera), Arrays.asList());
        List<Double> opened = new ArrayList<>();
        for (List<Object> each : props) {
            // Clearing the log keeps each map's camera move apart from the previous map's.
            service.calls.clear();
            createMap(JavaOnlyMap.of(each.toArray()));
            for (Object moved : calls("IGoogleMapDelegate", 4)) opened.add(((CameraPosition) moved).target.latitude);
            // No custom style is given in any row, so no style call may appear.
            assertEquals(Arrays.asList(), calls("IGoogleMapDelegate", 91));
        }
        // Five rows give four latitudes: with no props set, no camera move is made.
        assertEquals(Arrays.asList(10.0, 20.0, 30.0, 40.0), opened);
    }

    @Test
    public void overlayPressReachesJavaScriptWithItsIdWhileCirclesAndInfoWindowLongPressesHaveNoListener() throws Exception {
        MapView view = createMap();
        view.addMarker("dom", "Stephansdom", new LatLng(48.2085, 16.3731));
        view.addCircle("ring", new LatLng(48.2, 16.37), 300);
        view.addGroundOverlay("plan", new LatLngBounds(new LatLng(48.19, 16.36), new LatLng(48.21, 16.38)),
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        service.clickFeature(service.groundOverlays.get(0));
        service.clickFeature(service.circles.get(0));
        service.longClickInfoWindow(service.markers.get(0));

        // react-native-maps gives its circle collection no click listener and its markers no
        // info-window long-click listener: those presses end at the collection they belong to.
        assertEquals(Arrays.asList("onMapReady {}", "onPress {action=overlay-press, id=plan}"), events());
        // The circle still reaches the service, with its center and a radius of 300 as a double.
        assertEquals(Arrays.asList(Arrays.asList(new LatLng(48.2, 16.37), 300.0)), calls("IGoogleMapDelegate", 35));
    }

    @Test
    public void pressWithoutAFeatureIsTakenAndSendsNothing() throws Exception {
        createMap();
        // Each of these three listeners gets a parcel whose feature binder is null.
        for (int code : new int[] {83, 84, 89}) {
            IBinder listener = service.listener(code);
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeInterfaceToken(listener.getInterfaceDescriptor());
            data.writeStrongBinder(null);
            // The transaction is handled (true) even with no feature, and the events check below
            // shows that nothing is sent to JS.
            assertTrue(listener.getInterfaceDescriptor(), listener.transact(1, data, reply, 0));
        }
        assertEquals(Arrays.asList("onMapReady {}"), events());
    }

    @Test
    public void userLocationNeedsThePermissionAndTheLocationService() {
        FusedLocationService locations = FusedLocationService.start();
        MapView view = createMap();
        setProp(view, "showsUserLocation", true);
        // Without a location permission, showsUserLocation causes no call with code 24 and no
        // request to the location service.
        assertEquals(Arrays.asList(), calls("IGoogleMapDelegate", 24));
        assertEquals(Arrays.asList(), locations.requests);

        // The location service is stopped before the permission is granted. The retry then reaches
        // the map (code 22 with true), but no location can arrive.
        FusedLocationService.stop();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setProp(view, "showsUserLocation", true);
        assertEquals(Arrays.asList(true), calls("IGoogleMapDelegate", 22));
        assertEquals(Arrays.asList(), locationsReached());
    }

    /** The map gets the last known location first, then each reported one in order, until it hides the user's location. */
    @Test
    public void locationSourceRegistersWithTheLocationClientAndItsLocationsReachTheMap() {
        FusedLocationService locations = FusedLocationService.start();
        // Reported before the map exists, so it is the last known location the map gets first
        // (latitude 1.0).
        locations.report(location(1, 1));
        MapView view = createMap();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        setProp(view, "showsUserLocation", true);
        locations.report(location(2, 2), location(3, 3));
        // Lets the reported locations reach the map before the request is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        LocationUpdateRequest registered = locations.requests.get(0);
        assertEquals(1, registered.operation);
        // The registered request is expected to ask for updates every 5000 ms, with priority 100.
        assertEquals(5000, registered.request.intervalMillis);
        assertEquals(100, registered.request.priority);

        setProp(view, "showsUserLocation", false);
        // Reported after the source is turned off, so latitude 4.0 never reaches the map.
        locations.report(location(4, 4));
        shadowOf(Looper.getMainLooper()).idle();

        // Hiding it sets the source again (the map swaps it in, with the last location, then turns it off).
        assertEquals(Arrays.asList(1.0, 2.0, 3.0, 3.0), locationsReached());
        // The last request's operation is 2, where the registering request had 1.
        assertEquals(2, locations.requests.get(locations.requests.size() - 1).operation);
    }

    @Test
    public void userLocationInTheFirstPropsIsShownOnceTheMapComes() {
        FusedLocationService locations = FusedLocationService.start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // showsUserLocation set in the creation props takes effect during createMap's idle, once
        // the map has arrived.
        createMap(JavaOnlyMap.of("showsUserLocation", true));
        assertEquals(Arrays.asList(true), calls("IGoogleMapDelegate", 22));
        assertEquals(1, locations.requests.get(0).operation);
    }

    @Test
    public void eachMapKeepsItsOwnListeners() throws Exception {
        List<MapView> views = new ArrayList<>();
        for (String id : new String[] {"first", "second", "third"}) {
            views.add(createMap());
            // Each map gets one marker named after it, so service.markers is in map creation
            // order.
            views.get(views.size() - 1).addMarker(id, id, new LatLng(48.2, 16.37));
        }
        // Clears the three onMapReady events so only the press events remain.
        manager.events.clear();
        service.clickMarker(service.markers.get(0));
        service.clickInfoWindow(service.markers.get(1));
        assertEquals(Arrays.asList("onMarkerPress {id=first}", "onCalloutPress {action=callout-press, id=second}"), events());
        // Each event carries its own view: the first marker's press is for the first map and the
        // second marker's callout for the second, so the maps don't share listeners.
        assertEquals(Arrays.asList(views.get(0), views.get(1)), Arrays.asList(manager.events.get(0).view, manager.events.get(1).view));
    }

    private List<String> events() {
        List<String> names = new ArrayList<>();
        for (MapManager.Event event : manager.events) {
            // Region events are reduced to their name, since tests check their data field by
            // field. Every other event prints its name with its data.
            names.add(event.name.startsWith("onRegion") ? event.name : event.toString());
        }
        return names;
    }
}
