package app.main;

import android.app.Application;

import app.measurement.AppMeasurementContext;
import app.measurement.ContextHolder;
import app.util.NativeModulePackage;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.List;

/** The program's application, named by the manifest: the parts of the app are joined to it. */
public class MainApplication extends Application implements ReactApplication {

    /** The number of React packages the app lists: NativeModulePackage(0) to NativeModulePackage(26). */
    static final int PACKAGE_COUNT = 27;

    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return MainApplication.this.getPackages();
        }
    };

    private AppMeasurementDynamiteService measurement;

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    /** The app's React packages, one per library, in the order React registers them. */
    public List<ReactPackage> getPackages() {
        List<ReactPackage> packages = new ArrayList<>();
        for (int i = 0; i < PACKAGE_COUNT; i++) {
            packages.add(new NativeModulePackage(i));
        }
        return packages;
    }

    /** The app's measurement client; its calls run on the main looper. */
    public AppMeasurementDynamiteService getMeasurement() {
        return measurement;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        measurement = new AppMeasurementDynamiteService(new AppMeasurementContext(new ContextHolder(this), getMainLooper()));
    }
}
