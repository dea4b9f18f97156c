// Stands in for React Native's ReactHostImpl (outside code, shrunk): j logs a step of its tasks.
package com.facebook.react.runtime;

import java.util.concurrent.atomic.AtomicInteger;

public class a0_2 {
    public static final AtomicInteger x = new AtomicInteger();

    public void j(String method, String message) {
        android.util.Log.d("ReactHost", method + ": " + message);
    }
}
