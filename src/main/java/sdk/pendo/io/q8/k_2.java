package sdk.pendo.io.q8;

import callbacks.RescheduleListener;

import tasks.BackgroundTask;

/**
 * The alarm manager's follow-up to a read of the stored notifications: re-arms their alarms.
 */
public final class k_2 {

    private k_2() {}

    /** The task's result is the stored notifications; those with alarm-manager timestamp triggers are armed again. */
    public static void b(BackgroundTask task) {
        // A new listener is built on every call, so no state carries over between reads.
        new RescheduleListener(null, 0).onComplete(task);
    }
}
