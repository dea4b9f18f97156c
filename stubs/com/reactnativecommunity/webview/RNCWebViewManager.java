// Stands in for react-native-webview's view manager "RNCWebView" (outside code): its view name and the constructor the app's package calls.
package com.reactnativecommunity.webview;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNCWebViewManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RNCWebView";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // A plain View here; the library's view holds a WebView.
        return new View(context);
    }
}
