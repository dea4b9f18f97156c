// Stands in for react-native-webview's native module "RNCWebViewModule" (outside code): its name and the constructor the app's package calls.
package com.reactnativecommunity.webview;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * This stub exports no React methods, unlike react-native-webview.
 */
public class RNCWebViewModule extends ReactContextBaseJavaModule {

    public RNCWebViewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNCWebViewModule";
    }
}
