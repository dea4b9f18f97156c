// Stands in for react-native-screens's view manager "RNSScreenStack" (outside code): its view name and the constructor the app's package calls.
package com.swmansion.rnscreens;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class ScreenStackViewManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RNSScreenStack";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // A plain View, not react-native-screens' ScreenStack.
        return new View(context);
    }
}
