// Stands in for react-native-linear-gradient's view manager "BVLinearGradient" (outside code): its view name and the constructor the app's package calls.
package com.BV.LinearGradient;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class LinearGradientManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "BVLinearGradient";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // Draws no gradient, unlike the library's own view.
        return new View(context);
    }
}
