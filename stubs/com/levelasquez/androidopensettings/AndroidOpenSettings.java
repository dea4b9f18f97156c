// Stands in for react-native-android-open-settings's native module "RNAndroidOpenSettings" (outside code): its name and the constructor the app's package calls.
package com.levelasquez.androidopensettings;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * This stub exports no React methods, unlike the library.
 */
public class AndroidOpenSettings extends ReactContextBaseJavaModule {

    public AndroidOpenSettings(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNAndroidOpenSettings";
    }
}
