// Stands in for react-native-maps's view manager "AIRMapHeatmap" (outside code): its view name and the constructor the app's package calls.
package com.rnmaps.maps;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class MapHeatmapManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "AIRMapHeatmap";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // A plain View here; the library makes a heatmap view.
        return new View(context);
    }
}
