// Stands in for React Native Firebase Storage's event (ReactNativeFirebaseStorageEvent): a body, its name, the app and the task id.
package storage;

import com.facebook.react.bridge.WritableMap;

public final class EventHub {
    public final WritableMap body;
    public final String eventName;
    public final String appName;
    public final int taskId;

    public EventHub(WritableMap body, String eventName, String appName, int taskId) {
        this.body = body;
        this.eventName = eventName;
        this.appName = appName;
        this.taskId = taskId;
    }
}
