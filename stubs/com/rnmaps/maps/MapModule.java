// Stands in for react-native-maps's native module "AirMapModule" (outside code): its name and the constructor the app's package calls.
package com.rnmaps.maps;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class MapModule extends ReactContextBaseJavaModule {

    public MapModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AirMapModule";
    }
}
