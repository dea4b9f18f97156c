// Stands in for react-native-screens's view manager "RNSScreenContainer" (outside code): its view name and the constructor the app's package calls.
package com.swmansion.rnscreens;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class ScreenContainerViewManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RNSScreenContainer";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // A plain View, not react-native-screens' ScreenContainer.
        return new View(context);
    }
}
