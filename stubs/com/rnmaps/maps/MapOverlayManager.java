// Stands in for react-native-maps's view manager "AIRMapOverlay" (outside code): its view name and the constructor the app's package calls.
package com.rnmaps.maps;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class MapOverlayManager extends SimpleViewManager<View> {

    public MapOverlayManager(ReactApplicationContext reactContext) {
    }

    @Override
    public String getName() {
        return "AIRMapOverlay";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // A plain View here; the library makes an overlay view.
        return new View(context);
    }
}
