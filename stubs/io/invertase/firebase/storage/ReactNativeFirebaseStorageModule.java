// Stands in for React Native Firebase storage's native module "RNFBStorageModule" (outside code): its name, the constructor the app's package calls and the metadata update's completion.
package io.invertase.firebase.storage;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;
import com.google.firebase.storage.l_2;

import tasks.BackgroundTask;

public class ReactNativeFirebaseStorageModule extends ReactContextBaseJavaModule {

    public ReactNativeFirebaseStorageModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBStorageModule";
    }

    /**
     * A metadata update's completion: resolves with the file's path and the metadata set, or
     * rejects with the update's failure.
     */
    public static void g(ReactNativeFirebaseStorageModule module, ReadableMap metadata, l_2 ref, Promise promise, BackgroundTask task) {
        if (task.isSuccessful()) {
            JavaOnlyMap result = new JavaOnlyMap();
            result.putString("fullPath", ref.path);
            result.merge(metadata);
            promise.resolve(result);
        } else {
            promise.reject("storage/unknown", task.getException());
        }
    }
}
