/*
 * Callable that clears notifications by mode: 0 cancels both displayed notifications and the
 * tagged trigger work, 1 cancels only displayed notifications, and 2 only trigger work; any other
 * mode does nothing and still returns null.
 */
package callbacks;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;

import com.google.android.gms.internal.pal.ba_2;

import java.util.concurrent.Callable;

public final class CancelAllTask implements Callable {

  public final int mode;

  public CancelAllTask(int mode) {
    this.mode = mode;
  }

  @Override
  public final Object call() {
    NotificationManagerCompat notificationManager =
        NotificationManagerCompat.from(ba_2.a_5);
    if (mode == 1 || mode == 0) {
      notificationManager.cancelAll();
    }
    if (mode == 2 || mode == 0) {
      WorkManager workManager = WorkManager.getInstance(ba_2.a_5);
      workManager.cancelAllWorkByTag("app.notifee.core.NotificationManager.TRIGGER");
      // Clears finished work records from WorkManager's store after the cancel.
      workManager.pruneWork();
    }
    return null;
  }
}
