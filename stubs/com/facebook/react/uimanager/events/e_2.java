// Stands in for React Native's UI event (outside code, shrunk name): its view tag and name.
package com.facebook.react.uimanager.events;

public class e_2 {
    private final int viewTag;
    private final String eventName;

    public e_2(int viewTag, String eventName) {
        this.viewTag = viewTag;
        this.eventName = eventName;
    }

    public int getViewTag() {
        return viewTag;
    }

    public String getEventName() {
        return eventName;
    }
}
