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
        b = LifecycleState.RESUMED;
    }
}
