package events;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A message intent sent to the bound service, completed when the service is done with it. */
public class BindRequest {
    public final Intent intent;
    /**
     * Each request gets its own completion, so the sender can wait on this one intent alone.
     */
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public BindRequest(Intent intent) {
        this.intent = intent;
    }
}
