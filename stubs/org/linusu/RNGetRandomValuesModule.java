// Stands in for react-native-get-random-values's native module "RNGetRandomValues" (outside code): its name and the constructor the app's package calls.
package org.linusu;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNGetRandomValuesModule extends ReactContextBaseJavaModule {

    public RNGetRandomValuesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNGetRandomValues";
    }
}
