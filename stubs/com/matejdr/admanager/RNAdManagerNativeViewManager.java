// Stands in for react-native-ad-manager's view manager "CTKAdManageNative" (outside code): its view name and the constructor the app's package calls.
package com.matejdr.admanager;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNAdManagerNativeViewManager extends SimpleViewManager<View> {

    public RNAdManagerNativeViewManager(ReactApplicationContext reactContext) {
    }

    @Override
    public String getName() {
        return "CTKAdManageNative";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // A plain View here; the library makes an ad view.
        return new View(context);
    }
}
