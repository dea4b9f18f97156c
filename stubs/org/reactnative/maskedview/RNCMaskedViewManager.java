// Stands in for @react-native-masked-view/masked-view's view manager "RNCMaskedView" (outside code): its view name and the constructor the app's package calls.
package org.reactnative.maskedview;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNCMaskedViewManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RNCMaskedView";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // Plain View; nothing is masked.
        return new View(context);
    }
}
