/*
 * Callable that removes notifications by string id, with the mode choosing what is removed: mode 1
 * only cancels displayed notifications, mode 2 only cancels trigger work and pending alarms, and
 * any other mode does both. Each id is handled on its own, in list order, and the call returns
 * null.
 */
package callbacks;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;

import app.notifee.core.Logger;

import com.google.android.gms.internal.pal.ba_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class CancelNotificationsTask implements Callable {

  public final List ids;
  public final int mode;
  public final String tag;

  public CancelNotificationsTask(String tag, int mode, List ids) {
    this.ids = ids;
    this.mode = mode;
    this.tag = tag;
  }

  @Override
  public final Object call() {
    WorkManager workManager = WorkManager.getInstance(ba_2.a_5);
    NotificationManagerCompat notificationManager =
        NotificationManagerCompat.from(ba_2.a_5);

    for (Object entry : ids) {
      String id = (String) entry;
      Logger.i("NotificationManager", "Removing notification with id " + id);

      if (mode != 2) {
        String tag = this.tag;

        // Only the id "0" with a non-null tag is also cancelled under its parsed integer value, in
        // addition to the hash-based cancel below.
        if (tag != null && id.equals("0")) {
          Integer intId = null;
          try {
            intId = Integer.parseInt(id);
          } catch (Exception e) {
            Logger.e(
                "NotificationManager",
                "cancelAllNotificationsWithIds -> Failed to parse id as integer  " + id);
          }
          if (intId != null) {
            notificationManager.cancel(tag, intId);
          }
        }
        // Displayed notifications are keyed by the string hash, so id "0" gives 48, and "0" with a
        // tag cancels both 0 and 48.
        notificationManager.cancel(tag, id.hashCode());
      }

      if (mode == 1) {
        continue;
      }

      Logger.i("NotificationManager", "Removing notification with id " + id);

      workManager.cancelUniqueWork("trigger:" + id);
      workManager.pruneWork();

      PendingIntent intent = AlarmScheduler.getPendingIntent(id);
      AlarmManager alarmManager =
          (AlarmManager)
              ba_2.a_5.getSystemService(Context.ALARM_SERVICE);

      if (intent != null) {
        alarmManager.cancel(intent);
      }
    }
    return null;
  }
}
