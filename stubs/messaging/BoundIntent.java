// Stands in for Firebase Messaging's intent bound to a running service (outside code): the intent and the source its handling completes.
package messaging;

import android.content.Intent;

import tasks.TaskSource;

public final class BoundIntent {

    public final Intent intent;
    public final TaskSource<Void> resultSource = new TaskSource<>();

    public BoundIntent(Intent intent) {
        this.intent = intent;
    }
}
