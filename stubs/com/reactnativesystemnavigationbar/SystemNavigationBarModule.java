// Stands in for react-native-system-navigation-bar's native module "NavigationBar" (outside code): its name, the constructor the app's package calls and the navigation bar colour it sets on the UI thread.
package com.reactnativesystemnavigationbar;

import android.view.Window;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class SystemNavigationBarModule extends ReactContextBaseJavaModule {

    public SystemNavigationBarModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NavigationBar";
    }

    /** The UI-thread half of setNavigationColor: the window's navigation bar takes the colour. */
    public static void h(Window window, Integer color) {
        window.setNavigationBarColor(color);
    }

    /** The UI-thread half of a call that needs the device's API level (no file shows which): the promise gets the level. */
    public static void c(SystemNavigationBarModule module, Promise promise, Integer sdkInt) {
        if (promise != null) {
            promise.resolve(sdkInt);
        }
    }
}
