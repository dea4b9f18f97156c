package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.gms.maps.model.LatLng;
import com.rnmaps.maps.MapManager;
import com.rnmaps.maps.MapModule;
import com.rnmaps.maps.MapView;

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
 * renderer set-up, the map given through the map-ready callback, the map's calls as the service
 * reads them, and the events its callbacks become.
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
            for (NativeModule each : app.getPackages().get(13).createNativeModules(context)) {
                if (each instanceof MapModule) module = (MapModule) each;
            }
            for (ViewManager each : app.getPackages().get(13).createViewManagers(context)) {
                if (each instanceof MapManager) manager = (MapManager) each;
            }
            ThemedReactContext themed = new ThemedReactContext(context, app);

            System.out.println("without the maps service:");
            module.enableLatestRenderer(print("enableLatestRenderer"));
            MapView none = manager.createView(1, themed, null, null, null);
            System.out.println("  map view status " + none.status + ", map " + none.s);

            System.out.println("with the maps service's stand-in:");
            MapsService service = MapsService.start();
            module.enableLatestRenderer(print("enableLatestRenderer"));
            MapView view = manager.createView(2, themed, null, null, null);
            shadowOf(Looper.getMainLooper()).idle(); // the map-ready callback's posted listeners
            manager.setCamera(view, JavaOnlyMap.of("center", JavaOnlyMap.of("latitude", 48.2, "longitude", 16.37), "zoom", 12.0));
            view.addMarker("dom", "Stephansdom", new LatLng(48.2085, 16.3731));
            manager.setZoomControlEnabled(view, true);
            for (MapsService.Call call : service.calls) {
                System.out.println("  service got " + call);
            }
            service.setSnapshot(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
            service.click(new LatLng(48.21, 16.36));
            System.out.println("  marker click consumed: " + service.clickMarker(service.markers.get(0)));
            service.dragMarker(1, service.markers.get(0));
            service.dragMarker(2, service.markers.get(0));
            service.cameraMoveStarted(1);
            System.out.println("  camera move started, reason " + view.U0);
            service.cameraIdle();
            view.takeSnapshot(print("takeSnapshot"));
            for (MapManager.Event event : manager.events) {
                System.out.println("  event " + event);
            }
        }
    }

    static PromiseImpl print(String method) {
        return new PromiseImpl(args -> System.out.println("  " + method + " resolves " + args[0]), null) {
            @Override
            public void reject(String code, String message) {
                System.out.println("  " + method + " rejects " + code + ": " + message);
            }
        };
    }
}
