// Stands in for Pendo's React Native SDK's native module "RNPendoSDK" (outside code): its name, the constructor the app's package calls, and setup, which hands the app's context and server region to the guide SDK.
package pendo.io.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import sdk.pendo.io.PendoInternal;

public class ReactNativePendoModule extends ReactContextBaseJavaModule {

    public ReactNativePendoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNPendoSDK";
    }

    /** Sets the guide SDK up for the options' "region" (us, eu, us1, jp or uat). */
    @ReactMethod
    public void setup(String apiKey, ReadableMap options) {
        // apiKey is ignored here; Pendo's own setup uses it.
        PendoInternal.setup(getReactApplicationContext(), options.hasKey("region") ? options.getString("region") : null);
    }
}
