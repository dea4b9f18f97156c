/*
 * Completion callback with two handlers chosen by type. Type 0 finishes a WorkManager job after a
 * notification display and, for one-time work, submits a store task for the notification id. Any
 * other type runs a continuation against a storage task and copies its return value or exception
 * into a task source.
 */
package callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.notifee.core.Logger;
import app.notifee.core.database.NotifeeCoreDatabase;

import com.google.android.gms.internal.pal.ba_2;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.HashMap;

import repository.NotificationStore;

import tasks.BackgroundTask;
import tasks.CompletionListener;
import tasks.TaskContinuation;
import tasks.TaskSource;

public final class DisplayResultListener implements CompletionListener {

  public final int type;
  public final Object owner;
  public final Object first;
  public final Object second;

  public DisplayResultListener(Object owner, Object first, Object second, int type) {
    this.type = type;
    this.owner = owner;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onComplete(final BackgroundTask task) {
    switch (type) {
      case 0:
        {
          CallbackToFutureAdapter.Completer completer =
              (CallbackToFutureAdapter.Completer) owner;
          Data inputData = (Data) first;
          String notificationId = (String) second;
          // The worker is completed as successful before the display outcome is checked, so a
          // failed display is only logged and the job is not retried.
          completer.set(ListenableWorker.Result.success());
          if (!task.isSuccessful()) {
            Logger.e(
                "NotificationManager", "Failed to display notification", task.getException());
          } else {
            String workRequestType = inputData.getString("workRequestType");
            // Only work whose request type is "OneTime" submits the store task; other or missing
            // request types submit nothing.
            if (workRequestType != null && workRequestType.equals("OneTime")) {
              NotificationStore holder =
                  NotificationStore.getInstance(ba_2.a_5);
              NotifeeCoreDatabase.b.execute(
                  new repository.StoreTask(holder, notificationId, 10));
            }
          }
          return;
        }
      default:
        {
          com.google.firebase.storage.s_2 storageTask =
              (com.google.firebase.storage.s_2) owner;
          TaskContinuation continuation =
              (TaskContinuation) first;
          TaskSource source = (TaskSource) second;
          HashMap hashMap = com.google.firebase.storage.s_2.j;
          Object then;
          try {
            then = continuation.then(storageTask);
          } catch (RuntimeExecutionException e) {
            // The source gets the original cause when that cause is an Exception; otherwise the
            // wrapper itself is set.
            if (e.getCause() instanceof Exception) {
              source.setException((Exception) e.getCause());
            } else {
              source.setException(e);
            }
            return;
          } catch (Exception e) {
            source.setException(e);
            return;
          }
          // A source that is already complete keeps its outcome; a null return is still set as the
          // result.
          if (!source.task.isComplete()) {
            source.setResult(then);
          }
          return;
        }
    }
  }
}
