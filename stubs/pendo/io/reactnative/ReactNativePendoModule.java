// Stands in for Pendo's React Native SDK's native module "RNPendoSDK" (outside code): its name and the constructor the app's package calls.
package pendo.io.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativePendoModule extends ReactContextBaseJavaModule {

    public ReactNativePendoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNPendoSDK";
    }
}
