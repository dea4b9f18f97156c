package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.util.NativeModulePackage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.teldavex.reactnative.idfamanager.IdfaManagerModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** MainApplication as the React application: its packages, and the IDFA manager they create. */
@RunWith(RobolectricTestRunner.class)
public class ReactPackagesTest {

    /**
     * The cast holds only while MainApplication is the application class Robolectric builds for
     * this test.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    /**
     * All packages are asked with this one context, so the assertSame below compares lists made
     * for the same context.
     */
    private final ReactApplicationContext context = new BridgeReactContext(app);

    @Test
    public void packageListCreatesEachLibrarysModulesAndViewManagers() {
        // The packages are read by position further down (10, 14, 16), so reordering the list
        // breaks those lookups as well as the list below.
        List<ReactPackage> packages = app.getPackages();
        List<String> created = new ArrayList<>();
        for (ReactPackage reactPackage : packages) {
            // Each entry reads "modules / view managers", names comma-joined in creation order. A
            // side with nothing is left empty, e.g. " / BVLinearGradient".
            created.add(names(reactPackage.createNativeModules(context)) + " / "
                    + names(reactPackage.createViewManagers(context)));
        }
        assertEquals(Arrays.asList(
                "Email / ", " / BVLinearGradient", "A0Auth0 / ", "LaunchdarklyReactNativeClient / ",
                "RNDeviceInfo / ", "RNAndroidOpenSettings / ", "IdleTimerManager / ",
                "CTKAdManageNativeManager,CTKInterstitial / CTKAdManageNative,CTKAdaptiveBannerView,CTKBannerView",
                " / RNCAndroidDialogPicker,RNCAndroidDropdownPicker", "RNCWebViewModule / RNCWebView",
                " / RNCViewPager", "NavigationBar / ", "RNFSManager / ",
                "AirMapModule / AIRMap,AIRMapMarker,AIRMapCallout,AIRMapPolyline,AIRMapGradientPolyline,"
                        + "AIRMapPolygon,AIRMapCircle,AIRMapLite,AIRMapUrlTile,AIRMapWMSTile,AIRMapLocalTile,"
                        + "AIRMapOverlay,AIRMapHeatmap",
                "IDFAManager / ", "UserPreferences / ",
                " / RNSScreenContainer,RNSScreen,RNSScreenStack,RNSScreenStackHeaderConfig,"
                        + "RNSScreenStackHeaderSubview,RNSSearchBar",
                "RNFBAnalyticsModule / ", "RNFBAppModule,RNFBUtilsModule / ", "RNFBCrashlyticsModule / ",
                "RNFBMessagingModule / ", "RNFBStorageModule / ", "RNGetRandomValues / ", " / RNCMaskedView",
                "Orientation / ", " / RNPDFPdfView", "RNPendoSDK / "), created);
        // 10 and 16 hand out the one shared empty list; 14 builds the IDFA manager
        assertSame(packages.get(10).createNativeModules(context), packages.get(16).createNativeModules(context));
        assertTrue(packages.get(14).createNativeModules(context).get(0) instanceof IdfaManagerModule);
    }

    @Test
    public void idfaManagerSettlesEachPromise() throws InterruptedException {
        IdfaManagerModule idfa = (IdfaManagerModule) app.getPackages().get(14).createNativeModules(context).get(0);
        // Each getter must settle within settle's 30 s bound, or the test fails instead of
        // hanging.
        assertEquals(false, settle(idfa::canAsk));
        assertNull(settle(idfa::requestPermission));
        // no advertising-ID service on this device: no id, tracking counted as limited
        assertEquals(JavaOnlyMap.of("id", null, "isAdTrackingLimited", true), settle(idfa::getAdTrackingInfo));
        assertNull(settle(idfa::getId));
        assertEquals("denied", settle(idfa::getStatus));
    }

    @Test
    public void nullContextFailsNamingReactContext() {
        // Each index is tried with both factory methods, and the exception's message must name the
        // parameter reactContext.
        for (int index : new int[]{9, 10, 14, 16}) {
            NativeModulePackage reactPackage = new NativeModulePackage(index);
            NullPointerException modules = assertThrows(NullPointerException.class,
                    () -> reactPackage.createNativeModules(null));
            NullPointerException views = assertThrows(NullPointerException.class,
                    () -> reactPackage.createViewManagers(null));
            assertTrue(modules.getMessage(), modules.getMessage().contains("reactContext"));
            assertTrue(views.getMessage(), views.getMessage().contains("reactContext"));
        }
    }

    /**
     * View managers pass this cast too, since React Native's ViewManager is a NativeModule.
     */
    private static String names(List<?> created) {
        List<String> names = new ArrayList<>();
        for (Object each : created) {
            names.add(((NativeModule) each).getName());
        }
        return String.join(",", names);
    }

    /** Calls one of the module's methods and waits for what its promise resolves. */
    private static Object settle(Consumer<Promise> method) throws InterruptedException {
        // A count of one: whichever callback runs first releases the wait.
        CountDownLatch done = new CountDownLatch(1);
        // A one-slot array, since the lambdas can't assign a local. It holds either the resolved
        // value or the AssertionError made on rejection.
        Object[] resolved = new Object[1];
        method.accept(new PromiseImpl(args -> {
            // Only the first argument is kept: resolve passes its value as args[0].
            resolved[0] = args[0];
            done.countDown();
        }, args -> {
            // The rejection is kept rather than thrown here, so it fails the test after the wait
            // on the test thread, whichever thread rejected.
            resolved[0] = new AssertionError("rejected: " + Arrays.toString(args));
            done.countDown();
        }));
        // await returns false once the 30 s pass without a settle.
        assertTrue("the promise was not settled", done.await(30, TimeUnit.SECONDS));
        if (resolved[0] instanceof AssertionError) throw (AssertionError) resolved[0];
        return resolved[0];
    }
}
