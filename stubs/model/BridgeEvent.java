// Stands in for React Native Firebase's NativeEvent (outside code): an event's name and body for JavaScript.
package model;

import com.facebook.react.bridge.WritableMap;

public final class BridgeEvent {
    private final String name;
    private final WritableMap body;

    public BridgeEvent(String name, WritableMap body) {
        this.name = name;
        this.body = body;
    }

    public String getName() {
        return name;
    }

    public WritableMap getBody() {
        return body;
    }
}
