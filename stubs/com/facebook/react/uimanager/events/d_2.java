// Stands in for React Native's event matcher (outside code, shrunk name): does an event match a view tag and name.
package com.facebook.react.uimanager.events;

public interface d_2 {
    boolean h(int viewTag, String eventName);
}
