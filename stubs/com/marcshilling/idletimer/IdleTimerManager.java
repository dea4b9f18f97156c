// Stands in for react-native-idle-timer's native module "IdleTimerManager" (outside code): its name and the constructor the app's package calls.
package com.marcshilling.idletimer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * This stub exports no React methods, unlike react-native-idle-timer.
 */
public class IdleTimerManager extends ReactContextBaseJavaModule {

    public IdleTimerManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "IdleTimerManager";
    }
}
