// Stands in for React Native Firebase storage's native module "RNFBStorageModule" (outside code): its name and the constructor the app's package calls.
package io.invertase.firebase.storage;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseStorageModule extends ReactContextBaseJavaModule {

    public ReactNativeFirebaseStorageModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBStorageModule";
    }
}
