// Stands in for notifee's TimestampTrigger (outside code): when a notification shows, how often it repeats, and whether the alarm manager fires it.
package triggers;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import util.BundleHelper;

public final class TimestampTrigger {

    private final Bundle bundle;
    public long timestamp;
    /** -1 none, 0 hourly, 1 daily, 2 weekly. */
    public final int repeatFrequency;
    public final boolean usesAlarmManager;

    /** Reads "timestamp", "repeatFrequency" and "alarmManager" from the trigger's bundle, which it keeps. */
    public TimestampTrigger(Bundle bundle) {
        this.bundle = bundle;
        this.timestamp = BundleHelper.toLong(bundle.get("timestamp"));
        this.repeatFrequency = bundle.containsKey("repeatFrequency") ? BundleHelper.toInt(bundle.get("repeatFrequency")) : -1;
        this.usesAlarmManager = bundle.containsKey("alarmManager");
    }

    /** Moves a repeating trigger to its first occurrence after now, in its bundle too. */
    public void setNextTimestamp() {
        long interval = repeatFrequency == 0 ? TimeUnit.HOURS.toMillis(1)
                : repeatFrequency == 1 ? TimeUnit.DAYS.toMillis(1)
                : repeatFrequency == 2 ? TimeUnit.DAYS.toMillis(7) : 0;
        if (interval == 0) {
            return;
        }
        long now = System.currentTimeMillis();
        do {
            timestamp += interval;
        } while (timestamp <= now);
        bundle.putLong("timestamp", timestamp);
    }
}
