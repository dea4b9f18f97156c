package callbacks;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.notifee.core.model.NotificationModel;

import com.google.android.gms.internal.pal.ba_2;

import triggers.TimestampTrigger;

/**
 * Arms and finds the alarm-manager alarms of timestamp-triggered notifications: one broadcast per
 * notification id, told apart by the id's hash code.
 */
public final class AlarmScheduler {

    static final String ACTION_ALARM = "app.notifee.core.NOTIFICATION_ALARM";

    /** The alarm manager's background executor (notifee's cached thread pool). */
    public static final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newCachedThreadPool();

    private AlarmScheduler() {}

    /** The alarm's broadcast for the notification id, or null when none was armed. */
    public static PendingIntent getPendingIntent(String id) {
        // FLAG_NO_CREATE returns null instead of creating. Matching uses the request code and the
        // intent's action and package, so the same id finds the alarm schedule armed.
        return PendingIntent.getBroadcast(ba_2.a_5, id.hashCode(), alarmIntent(id),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Arms the alarm that shows the notification at the trigger's timestamp, replacing one armed before. */
    public static void schedule(NotificationModel notification, TimestampTrigger trigger) {
        String id = notification.getId();
        // FLAG_UPDATE_CURRENT reuses the matching PendingIntent and refreshes its extras, so
        // arming again replaces the earlier alarm.
        PendingIntent intent = PendingIntent.getBroadcast(ba_2.a_5, id.hashCode(), alarmIntent(id),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) ba_2.a_5.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device; set may be delivered
        // late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, trigger.timestamp, intent);
    }

    private static Intent alarmIntent(String id) {
        // setPackage keeps the broadcast inside this app.
        return new Intent(ACTION_ALARM).setPackage(ba_2.a_5.getPackageName()).putExtra("notificationId", id);
    }
}
