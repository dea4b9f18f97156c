// Stands in for React Native Firebase crashlytics's native module "RNFBCrashlyticsModule" (outside code): its name and the constructor the app's package calls.
package io.invertase.firebase.crashlytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseCrashlyticsModule extends ReactContextBaseJavaModule {

    public ReactNativeFirebaseCrashlyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBCrashlyticsModule";
    }
}
