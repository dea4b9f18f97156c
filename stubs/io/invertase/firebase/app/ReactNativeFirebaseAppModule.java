// Stands in for React Native Firebase app's native module "RNFBAppModule" (outside code): its name and the constructor the app's package calls.
package io.invertase.firebase.app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseAppModule extends ReactContextBaseJavaModule {

    public ReactNativeFirebaseAppModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBAppModule";
    }
}
