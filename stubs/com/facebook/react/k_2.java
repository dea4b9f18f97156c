// Stands in for React Native's ReactInstanceEventListener as the app's shrunk react-android has it.
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public interface k_2 {
    /** onReactContextInitialized */
    void a(ReactContext context);
}
