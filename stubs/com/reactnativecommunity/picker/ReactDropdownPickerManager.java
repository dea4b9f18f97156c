// Stands in for @react-native-picker/picker's view manager "RNCAndroidDropdownPicker" (outside code): its view name and the constructor the app's package calls.
package com.reactnativecommunity.picker;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class ReactDropdownPickerManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RNCAndroidDropdownPicker";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // A plain View here; the library makes a spinner-based picker.
        return new View(context);
    }
}
