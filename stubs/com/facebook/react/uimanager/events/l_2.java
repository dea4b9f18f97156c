// Stands in for React Native's shrunk event dispatcher: its frame callback.
package com.facebook.react.uimanager.events;

public class l_2 {
    public final h_2 t0;

    public l_2(h_2 frameCallback) {
        this.t0 = frameCallback;
    }
}
