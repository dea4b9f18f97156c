// Stands in for Play services measurement's event-logging task (outside code under an invented name): its values; logging is the measurement service's, none here.
package image;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final Object source;
    public final String appId;
    public final String eventName;
    public final Bundle params;
    public final int kind;

    public EventLogTask(Object source, String appId, String eventName, Bundle params, int kind) {
        this.source = source;
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
