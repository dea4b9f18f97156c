package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Looper;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.rnmaps.maps.MapManager;
import com.rnmaps.maps.MapModule;
import com.rnmaps.maps.MapView;

import locationservice.FusedLocationService;
import mapsservice.MapsService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README example: react-native-maps' module and map view from MainApplication's package 13, under
 * Robolectric, first on a device without the maps service, then with its stand-in running: the
 * renderer set-up, a map created with an initial region and a custom style (as React Native sets
 * the props), its markers, circle and ground overlay, the map's calls as the service reads them,
 * the events its callbacks become, and the user's location from the location service's stand-in.
 */
public final class MapsExample {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() throws Exception {
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
            ReactApplicationContext context = new BridgeReactContext(app);
            MapModule module = null;
            MapManager manager = null;
            // Keeps the last MapModule of package 13. If the package has none, module stays null
            // and the first call on it throws NullPointerException.
            for (NativeModule each : app.getPackages().get(13).createNativeModules(context)) {
                if (each instanceof MapModule) module = (MapModule) each;
            }
            for (ViewManager each : app.getPackages().get(13).createViewManagers(context)) {
                if (each instanceof MapManager) manager = (MapManager) each;
            }
            // View creation needs a themed context made from the React context and the app.
            ThemedReactContext themed = new ThemedReactContext(context, app);

            System.out.println("without the maps service:");
            module.enableLatestRenderer(print("enableLatestRenderer"));
            MapView none = manager.createView(1, themed, null, null, null);
            System.out.println("  map view status " + none.status + ", map " + none.s);

            System.out.println("with the maps service's stand-in:");
            MapsService service = MapsService.start();
            FusedLocationService locations = FusedLocationService.start();
            module.enableLatestRenderer(print("enableLatestRenderer"));
            MapView view = manager.createView(2, themed, null, null, null);
            // React Native sets the props JS gives the view (its accessibility pass after them needs
            // React Native's generated R (com.facebook.react.R), which this build has not); the map arrives after them.
            ViewManagerPropertyUpdater.updateProps(manager, view, new ReactStylesDiffMap(JavaOnlyMap.of(
                    "initialRegion", JavaOnlyMap.of("latitude", 48.2, "longitude", 16.37, "latitudeDelta", 0.1, "longitudeDelta", 0.1),
                    "customMapStyleString", "[{\"elementType\":\"geometry\",\"stylers\":[{\"color\":\"#242f3e\"}]}]")));
            shadowOf(Looper.getMainLooper()).idle(); // the map-ready callback and its posted listeners
            // Added only after the idle above, once the map-ready callback has run.
            view.addMarker("dom", "Stephansdom", new LatLng(48.2085, 16.3731));
            view.addMarker("opera", "Staatsoper", new LatLng(48.2030, 16.3690));
            view.addCircle("ring", new LatLng(48.2, 16.37), 300);
            view.addGroundOverlay("plan", new LatLngBounds(new LatLng(48.19, 16.36), new LatLng(48.21, 16.38)),
                    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            manager.setZoomControlEnabled(view, true);
            // Prints the calls in the order the service recorded them.
            for (MapsService.Call call : service.calls) {
                System.out.println("  service got " + call);
            }
            // The snapshot bitmap is set before takeSnapshot asks for it.
            service.setSnapshot(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
            service.click(new LatLng(48.21, 16.36));
            // Index 0 is the first marker in the service's list.
            System.out.println("  marker click consumed: " + service.clickMarker(service.markers.get(0)));
            service.dragMarker(1, service.markers.get(0));
            service.dragMarker(2, service.markers.get(0));
            service.clickFeature(service.groundOverlays.get(0));
            service.clickFeature(service.circles.get(0)); // react-native-maps gives circles no listener
            service.longClickInfoWindow(service.markers.get(1)); // nor info-window long presses
            service.cameraMoveStarted(1);
            System.out.println("  camera move started, reason " + view.U0);
            service.cameraIdle();
            view.takeSnapshot(print("takeSnapshot"));
            // Prints only the events the callbacks above produced; circle clicks and info-window
            // long presses produce none.
            for (MapManager.Event event : manager.events) {
                System.out.println("  event " + event);
            }

            System.out.println("the user's location, once the app has the location permission:");
            // Permission is granted before showsUserLocation is set, so the location request is
            // made with it in place.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            ViewManagerPropertyUpdater.updateProps(manager, view, new ReactStylesDiffMap(JavaOnlyMap.of("showsUserLocation", true)));
            Location here = new Location("fused");
            here.setLatitude(48.2082);
            here.setLongitude(16.3738);
            // Reported before the idle below, which hands the location to the map.
            locations.report(here);
            shadowOf(Looper.getMainLooper()).idle(); // the location client hands locations over on the main looper
            for (location.LocationUpdateRequest request : locations.requests) {
                System.out.println("  location service got operation " + request.operation + " for " + request.listenerId
                        + ", every " + request.request.intervalMillis + " ms, priority " + request.request.priority);
            }
            for (MapsService.Call call : service.calls) {
                // Only the location listener's calls are printed; their first argument is the
                // Location.
                if (call.target.equals("IOnLocationChangeListener")) {
                    Location reached = (Location) call.args.get(0);
                    System.out.println("  the map got the location " + reached.getLatitude() + ", " + reached.getLongitude());
                }
            }
        }
    }

    /**
     * Resolve prints args[0], so a resolve with no arguments throws. Only the two-argument reject
     * is overridden to print.
     */
    static PromiseImpl print(String method) {
        return new PromiseImpl(args -> System.out.println("  " + method + " resolves " + args[0]), null) {
            @Override
            public void reject(String code, String message) {
                System.out.println("  " + method + " rejects " + code + ": " + message);
            }
        };
    }
}
