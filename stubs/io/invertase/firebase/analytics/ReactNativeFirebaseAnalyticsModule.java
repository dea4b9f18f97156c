// Stands in for React Native Firebase analytics's native module "RNFBAnalyticsModule" (outside code): its name and the constructor the app's package calls.
package io.invertase.firebase.analytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseAnalyticsModule extends ReactContextBaseJavaModule {

    public ReactNativeFirebaseAnalyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBAnalyticsModule";
    }
}
