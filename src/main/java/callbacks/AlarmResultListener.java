/*
 * Completion callback whose int type picks the handling: type 0 logs a failed alarm-driven
 * notification display, and any other type passes the finished task to sdk.pendo.io.q8.k_2.b.
 */
package callbacks;

import app.notifee.core.Logger;

import tasks.BackgroundTask;
import tasks.CompletionListener;

public final class AlarmResultListener implements CompletionListener {

  public final int type;

  public AlarmResultListener(int type) {
    this.type = type;
  }

  @Override
  public final void onComplete(final BackgroundTask task) {
    switch (type) {
      case 0:
        {
          // A successful display needs no further work here.
          if (!task.isSuccessful()) {
            Logger.e(
                "NotifeeAlarmManager", "Failed to display notification", task.getException());
          }
          return;
        }
      default:
        {
          sdk.pendo.io.q8.k_2.b(task);
          return;
        }
    }
  }
}
