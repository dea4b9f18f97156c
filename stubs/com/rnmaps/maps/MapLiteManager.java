// Stands in for react-native-maps's view manager "AIRMapLite" (outside code): its view name and the constructor the app's package calls.
package com.rnmaps.maps;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class MapLiteManager extends SimpleViewManager<View> {

    public MapLiteManager(ReactApplicationContext reactContext) {
    }

    @Override
    public String getName() {
        return "AIRMapLite";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // A plain View here; the library makes a lite map view.
        return new View(context);
    }
}
