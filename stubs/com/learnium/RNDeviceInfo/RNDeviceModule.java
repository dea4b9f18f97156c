// Stands in for react-native-device-info's native module "RNDeviceInfo" (outside code): its name and the constructor the app's package calls.
package com.learnium.RNDeviceInfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * This stub exports no React methods, unlike react-native-device-info.
 */
public class RNDeviceModule extends ReactContextBaseJavaModule {

    public RNDeviceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNDeviceInfo";
    }
}
