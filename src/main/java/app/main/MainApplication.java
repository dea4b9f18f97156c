package app.main;

import android.app.Application;

import app.util.NativeModulePackage;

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

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
