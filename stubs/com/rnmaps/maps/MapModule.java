// Stands in for react-native-maps's native module "AirMapModule" (outside code): its name, the constructor the app's package calls and enableLatestRenderer.
package com.rnmaps.maps;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import app.maps.bridge.MapRendererInitializer;
import app.maps.init.RendererCallback;

public class MapModule extends ReactContextBaseJavaModule {

    public MapModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AirMapModule";
    }

    /** Resolves the loaded renderer's name; without Play services' maps, rejects with the status code. */
    @ReactMethod
    public void enableLatestRenderer(Promise promise) {
        int status = MapRendererInitializer.initRenderer(getReactApplicationContext(), 2, new RendererCallback(new l_2(promise)));
        if (status != 0) {
            promise.reject("E_MAPS_UNAVAILABLE", "Google Play services' maps are not available (status " + status + ")");
        }
    }
}
