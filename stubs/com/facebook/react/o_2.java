// Stands in for React Native's ReactInstanceManager as the app's shrunk react-android has it: its lifecycle state and the move to resumed.
package com.facebook.react;

import com.facebook.react.common.LifecycleState;

public class o_2 {
    /** TAG */
    public static final String B = "ReactInstanceManager";

    /** The lifecycle state. */
    public LifecycleState b = LifecycleState.BEFORE_CREATE;

    /** moveToResumedLifecycleState */
    public void i(boolean force) {
        // Only sets the state, where React Native also resumes the current context's listeners.
        b = LifecycleState.RESUMED;
    }

    /** Whether a context is being created (the lock the creation thread waits on). */
    public volatile Boolean u = Boolean.FALSE;
    /** Whether context creation ran. */
    public boolean t;
    /** The pending context creation params. */
    public Object d;
    /** The exception handler. */
    public com.facebook.react.bridge.JSExceptionHandler j = e -> {
        throw new RuntimeException(e);
    };

    /** createReactContext */
    public com.facebook.react.bridge.ReactContext c(com.facebook.react.bridge.JavaScriptExecutor executor, com.facebook.react.bridge.JSBundleLoader loader) {
        throw new IllegalStateException("No JS runtime in this build");
    }

    /** setupReactContext */
    public void m(com.facebook.react.bridge.ReactApplicationContext context) {
    }
}
