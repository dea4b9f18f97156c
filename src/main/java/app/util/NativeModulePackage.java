/*
 * Acts as a React Native package whose contents depend on an integer index fixed at construction.
 * createNativeModules and createViewManagers each switch on that same index, so one instance
 * yields the native modules and the view managers of a single library. Many indexes supply only
 * modules or only views and return an empty list from the other method. Each call builds fresh
 * module or manager objects. The only state touched is a static context field that index 18 fills
 * once.
 */
package app.util;

import agency.flexible.react.modules.email.EmailModule;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import com.BV.LinearGradient.LinearGradientManager;
import com.auth0.react.A0Auth0Module;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.gms.internal.pal.m8_2;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.learnium.RNDeviceInfo.RNDeviceModule;
import com.levelasquez.androidopensettings.AndroidOpenSettings;
import com.marcshilling.idletimer.IdleTimerManager;
import com.matejdr.admanager.RNAdManageNativeManager;
import com.matejdr.admanager.RNAdManagerAdaptiveBannerViewManager;
import com.matejdr.admanager.RNAdManagerBannerViewManager;
import com.matejdr.admanager.RNAdManagerInterstitial;
import com.matejdr.admanager.RNAdManagerNativeViewManager;
import com.reactnativecommunity.picker.ReactDialogPickerManager;
import com.reactnativecommunity.picker.ReactDropdownPickerManager;
import com.reactnativecommunity.webview.RNCWebViewManager;
import com.reactnativecommunity.webview.RNCWebViewModule;
import com.reactnativepagerview.PagerViewViewManager;
import com.reactnativesystemnavigationbar.SystemNavigationBarModule;
import com.rnfs.RNFSManager;
import com.rnmaps.maps.MapCalloutManager;
import com.rnmaps.maps.MapCircleManager;
import com.rnmaps.maps.MapGradientPolylineManager;
import com.rnmaps.maps.MapHeatmapManager;
import com.rnmaps.maps.MapLiteManager;
import com.rnmaps.maps.MapLocalTileManager;
import com.rnmaps.maps.MapManager;
import com.rnmaps.maps.MapMarkerManager;
import com.rnmaps.maps.MapModule;
import com.rnmaps.maps.MapOverlayManager;
import com.rnmaps.maps.MapPolygonManager;
import com.rnmaps.maps.MapPolylineManager;
import com.rnmaps.maps.MapUrlTileManager;
import com.rnmaps.maps.MapWMSTileManager;
import com.teldavex.reactnative.idfamanager.IdfaManagerModule;
import com.teldavex.reactnative.userpreferences.UserPreferencesModule;
import com.swmansion.rnscreens.ScreenContainerViewManager;
import com.swmansion.rnscreens.ScreenStackHeaderConfigViewManager;
import com.swmansion.rnscreens.ScreenStackHeaderSubviewManager;
import com.swmansion.rnscreens.ScreenStackViewManager;
import com.swmansion.rnscreens.ScreenViewManager;
import com.swmansion.rnscreens.SearchBarManager;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.app.ReactNativeFirebaseAppModule;
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.firebase.storage.ReactNativeFirebaseStorageModule;
import io.invertase.firebase.utils.ReactNativeFirebaseUtilsModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.linusu.RNGetRandomValuesModule;
import org.reactnative.maskedview.RNCMaskedViewManager;
import org.wonday.orientation.OrientationModule;
import org.wonday.pdf.PdfManager;

import pendo.io.reactnative.ReactNativePendoModule;

// One React package per library; the index selects which library's modules and views are created.
public final class NativeModulePackage implements ReactPackage {
    /**
     * Selects the library for both factory methods. Being final, it cannot change between the two
     * calls, so the modules and views always come from the same index. Handled indexes are 0 to
     * 25; any other value, including negatives, takes the default branches.
     */
    public final int packageIndex;

    /**
     * Stores the index without a range check, so an invalid value only shows up as the
     * default-branch results.
     */
    public NativeModulePackage(int packageIndex) {
        this.packageIndex = packageIndex;
    }

    /**
     * Builds a new list of native modules for the selected index, each module constructed with the
     * given context. The list type differs by case: ArrayList results are mutable and
     * Arrays.asList results are fixed-size. Collections.emptyList and the Kotlin EmptyList are
     * read-only, so adding to the result works only for some indexes.
     */
    @Override
    public final List createNativeModules(ReactApplicationContext context) {
        // Shared read-only empty list returned by indexes 10 and 16, which supply views but no
        // modules.
        EmptyList empty = EmptyList.INSTANCE;
        switch (packageIndex) {
            case 0: {
                ArrayList<NativeModule> list = new ArrayList<>();
                list.add(new EmailModule(context));
                return list;
            }
            case 1:
                return Collections.emptyList();
            case 2:
                return Arrays.asList(new NativeModule[]{new A0Auth0Module(context)});
            case 3:
                return Arrays.asList(new NativeModule[]{new LaunchdarklyReactNativeClientModule(context)});
            case 4: {
                ArrayList<NativeModule> list = new ArrayList<>();
                list.add(new RNDeviceModule(context));
                return list;
            }
            case 5: {
                ArrayList<NativeModule> list = new ArrayList<>();
                list.add(new AndroidOpenSettings(context));
                return list;
            }
            case 6:
                return Arrays.asList(new NativeModule[]{new IdleTimerManager(context)});
            case 7:
                // Index 7 contributes two modules here and three view managers in
                // createViewManagers, all built on the same context object.
                return Arrays.asList(new NativeModule[]{new RNAdManageNativeManager(context),
                        new RNAdManagerInterstitial(context)});
            case 8:
                return Collections.emptyList();
            case 9:
                // Indexes 9, 10, 14 and 16 fail at once on a null context. The other indexes pass
                // the context straight into the constructors without this check.
                Intrinsics.checkNotNullParameter(context, "reactContext");
                return m8_2.P(new RNCWebViewModule(context));
            case 10:
                Intrinsics.checkNotNullParameter(context, "reactContext");
                return empty;
            case 11: {
                ArrayList<NativeModule> list = new ArrayList<>();
                list.add(new SystemNavigationBarModule(context));
                return list;
            }
            case 12: {
                ArrayList<NativeModule> list = new ArrayList<>();
                list.add(new RNFSManager(context));
                return list;
            }
            case 13: {
                ArrayList<NativeModule> list = new ArrayList<>();
                list.add(new MapModule(context));
                return list;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(context, "reactContext");
                List list = Arrays.asList(new NativeModule[]{new IdfaManagerModule(context)});
                // Asserts that Arrays.asList produced a non-null list; the string only labels the
                // failure if the check trips.
                Intrinsics.checkNotNullExpressionValue(list, "asList<NativeModule>(Idf\u2026agerModule(reactContext))");
                return list;
            }
            case 15:
                return Arrays.asList(new NativeModule[]{new UserPreferencesModule(context)});
            case 16:
                Intrinsics.checkNotNullParameter(context, "reactContext");
                return empty;
            case 17: {
                ArrayList<NativeModule> list = new ArrayList<>();
                list.add(new ReactNativeFirebaseAnalyticsModule(context));
                return list;
            }
            // Index 18 is the only case with a side effect beyond building objects. It fills the
            // static field m8_2.a_5, which belongs to another class and so keeps its value beyond
            // this package instance.
            case 18: {
                // Store the application context once before creating the Firebase app modules.
                if (m8_2.a_5 == null) {
                    // The application context is stored, not the React context passed in. Because
                    // of the null check, only the first call stores and logs, and later calls keep
                    // that first value even when given a different context.
                    Context applicationContext = context.getApplicationContext();
                    Log.d("ReactNativeFirebaseApp", "received application context.");
                    m8_2.a_5 = applicationContext;
                }
                // Both modules are created on every index-18 call, whether or not the context was
                // stored during this call.
                ArrayList<NativeModule> list = new ArrayList<>();
                list.add(new ReactNativeFirebaseAppModule(context));
                list.add(new ReactNativeFirebaseUtilsModule(context));
                return list;
            }
            case 19: {
                ArrayList<NativeModule> list = new ArrayList<>();
                list.add(new ReactNativeFirebaseCrashlyticsModule(context));
                return list;
            }
            case 20: {
                ArrayList<NativeModule> list = new ArrayList<>();
                list.add(new ReactNativeFirebaseMessagingModule(context));
                return list;
            }
            case 21: {
                ArrayList<NativeModule> list = new ArrayList<>();
                list.add(new ReactNativeFirebaseStorageModule(context));
                return list;
            }
            case 22:
                return Arrays.asList(new NativeModule[]{new RNGetRandomValuesModule(context)});
            case 23:
                return Collections.emptyList();
            case 24:
                return Arrays.asList(new NativeModule[]{new OrientationModule(context)});
            case 25:
                return Collections.emptyList();
            // Reached by any index outside 0 to 25. Unlike the default in createViewManagers,
            // which yields nothing, this branch still creates one module.
            default:
                return Arrays.asList(new NativeModule[]{new ReactNativePendoModule(context)});
        }
    }

    /**
     * Mirrors createNativeModules for the same index, creating fresh view manager instances on
     * every call. Indexes whose library has only modules return an empty list here.
     */
    @Override
    public final List createViewManagers(ReactApplicationContext context) {
        switch (packageIndex) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(new LinearGradientManager());
            case 2:
                return Collections.emptyList();
            case 3:
                return Collections.emptyList();
            case 4:
                return Collections.emptyList();
            case 5:
                return Collections.emptyList();
            case 6:
                return Collections.emptyList();
            case 7:
                return Arrays.asList(new ViewManager[]{new RNAdManagerNativeViewManager(context),
                        new RNAdManagerAdaptiveBannerViewManager(context), new RNAdManagerBannerViewManager(context)});
            case 8: {
                ArrayList<ViewManager> list = new ArrayList<>();
                list.add(new ReactDialogPickerManager());
                list.add(new ReactDropdownPickerManager());
                return list;
            }
            case 9:
                Intrinsics.checkNotNullParameter(context, "reactContext");
                return m8_2.P(new RNCWebViewManager());
            case 10:
                Intrinsics.checkNotNullParameter(context, "reactContext");
                return m8_2.P(new PagerViewViewManager());
            case 11:
                return Collections.emptyList();
            case 12:
                // Arrays.asList over a zero-length array gives an empty fixed-size list, so
                // indexes 12 and 24 behave like the empty cases.
                return Arrays.asList(new ViewManager[0]);
            case 13: {
                // The marker manager is attached to the map manager and also registered in the
                // list, so one instance serves both. Creating a second MapMarkerManager for the
                // list would leave the map manager holding an instance that is not registered.
                MapManager mapManager = new MapManager(context);
                MapMarkerManager markerManager = new MapMarkerManager();
                mapManager.setMarkerManager(markerManager);
                ArrayList<ViewManager> list = new ArrayList<>();
                list.add(mapManager);
                list.add(markerManager);
                list.add(new MapCalloutManager());
                list.add(new MapPolylineManager(context));
                list.add(new MapGradientPolylineManager(context));
                list.add(new MapPolygonManager(context));
                list.add(new MapCircleManager(context));
                list.add(new MapLiteManager(context));
                list.add(new MapUrlTileManager(context));
                list.add(new MapWMSTileManager(context));
                list.add(new MapLocalTileManager(context));
                list.add(new MapOverlayManager(context));
                list.add(new MapHeatmapManager());
                return list;
            }
            case 14:
                Intrinsics.checkNotNullParameter(context, "reactContext");
                // Kotlin's shared empty list, which is read-only like Collections.emptyList.
                return EmptyList.INSTANCE;
            case 15:
                return Collections.emptyList();
            case 16:
                Intrinsics.checkNotNullParameter(context, "reactContext");
                // All six screen-related managers are passed as a single array to m8_2.Q, and its
                // result is returned as is.
                return m8_2.Q(new ViewManager[]{new ScreenContainerViewManager(), new ScreenViewManager(),
                        new ScreenStackViewManager(), new ScreenStackHeaderConfigViewManager(),
                        new ScreenStackHeaderSubviewManager(), new SearchBarManager()});
            case 17:
                return Collections.emptyList();
            case 18:
                return Collections.emptyList();
            case 19:
                return Collections.emptyList();
            case 20:
                return Collections.emptyList();
            case 21:
                return Collections.emptyList();
            case 22:
                return Collections.emptyList();
            case 23:
                return Arrays.asList(new ViewManager[]{new RNCMaskedViewManager()});
            case 24:
                return Arrays.asList(new ViewManager[0]);
            case 25: {
                ArrayList<ViewManager> list = new ArrayList<>();
                // The view manager here takes the context, while the module list for index 25 is
                // empty.
                list.add(new PdfManager(context));
                return list;
            }
            default:
                // Out-of-range indexes register no views.
                return Collections.emptyList();
        }
    }
}
