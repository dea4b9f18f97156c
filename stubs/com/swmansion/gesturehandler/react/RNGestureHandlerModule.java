// Stands in for react-native-gesture-handler's RNGestureHandlerModule (outside code): a flushes its pending operations.
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerModule {
    public static void a(RNGestureHandlerModule module) {
    }
}
