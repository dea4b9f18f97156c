// Stands in for react-native-ad-manager's native module "CTKAdManageNativeManager" (outside code): its name and the constructor the app's package calls.
package com.matejdr.admanager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNAdManageNativeManager extends ReactContextBaseJavaModule {

    public RNAdManageNativeManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "CTKAdManageNativeManager";
    }
}
