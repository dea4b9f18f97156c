// Stands in for react-native-system-navigation-bar's native module "NavigationBar" (outside code): its name and the constructor the app's package calls.
package com.reactnativesystemnavigationbar;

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
}
