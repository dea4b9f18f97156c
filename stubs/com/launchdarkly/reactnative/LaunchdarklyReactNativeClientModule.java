// Stands in for the LaunchDarkly React Native client's native module "LaunchdarklyReactNativeClient" (outside code): its name and the constructor the app's package calls.
package com.launchdarkly.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class LaunchdarklyReactNativeClientModule extends ReactContextBaseJavaModule {

    public LaunchdarklyReactNativeClientModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "LaunchdarklyReactNativeClient";
    }
}
