// Stands in for react-native-safe-area-context's SafeAreaView (outside code): its shared constant.
package com.th3rdwave.safeareacontext;

public final class SafeAreaView {
    /** The wait for the layout's insets, in ms. */
    public static final long v0 = 500;

    private SafeAreaView() {
    }
}
