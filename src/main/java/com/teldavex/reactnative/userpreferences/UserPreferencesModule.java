package com.teldavex.reactnative.userpreferences;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/** React Native module of the app's user preferences, registered by NativeModulePackage(15). */
public final class UserPreferencesModule extends ReactContextBaseJavaModule {

    public static final String TAG = "UserPreferences";

    public UserPreferencesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * JavaScript finds the module by this name, so changing TAG renames it there.
     */
    @Override
    public String getName() {
        return TAG;
    }
}
