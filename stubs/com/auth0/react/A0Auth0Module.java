// Stands in for react-native-auth0's native module "A0Auth0" (outside code): its name and the constructor the app's package calls.
package com.auth0.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class A0Auth0Module extends ReactContextBaseJavaModule {

    public A0Auth0Module(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "A0Auth0";
    }
}
