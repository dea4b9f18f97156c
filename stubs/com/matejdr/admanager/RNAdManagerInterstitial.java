// Stands in for react-native-ad-manager's native module "CTKInterstitial" (outside code): its name and the constructor the app's package calls.
package com.matejdr.admanager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * This stub exports no React methods, unlike the library.
 */
public class RNAdManagerInterstitial extends ReactContextBaseJavaModule {

    public RNAdManagerInterstitial(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "CTKInterstitial";
    }
}
