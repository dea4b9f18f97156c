// Stands in for react-native-maps' map view manager "AIRMap" (outside code): its view name, the constructor the app's package calls and setMarkerManager.
package com.rnmaps.maps;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class MapManager extends SimpleViewManager<View> {

    private MapMarkerManager markerManager;

    public MapManager(ReactApplicationContext reactContext) {
    }

    public void setMarkerManager(MapMarkerManager markerManager) {
        this.markerManager = markerManager;
    }

    @Override
    public String getName() {
        return "AIRMap";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        return new View(context);
    }
}
