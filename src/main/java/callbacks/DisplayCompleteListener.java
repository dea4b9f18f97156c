/*
 * Completion callback whose int type selects one of three handlers, each reading its four
 * constructor objects as different types. Type 0 follows an alarm-driven notification display and
 * either re-arms a repeating trigger or submits a store task for the id. Type 1 chains a
 * continuation onto a storage task and relays its outcome into a task source, and any other type
 * hands the finished task to the storage module. Callers must pass the objects in the order and
 * types the chosen branch casts them to.
 */
package callbacks;

import android.os.Bundle;

import app.notifee.core.Logger;
import app.notifee.core.database.NotifeeCoreDatabase;
import app.notifee.core.model.NotificationModel;

import cancellation.CancellationSource;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.internal.pal.ba_2;
import com.google.android.gms.tasks.RuntimeExecutionException;

import entities.StoredNotification;

import io.invertase.firebase.storage.ReactNativeFirebaseStorageModule;

import java.util.HashMap;

import repository.NotificationStore;
import repository.StoreTask;

import tasks.BackgroundTask;
import tasks.CompletionListener;
import tasks.TaskContinuation;
import tasks.TaskSource;

import triggers.TimestampTrigger;

import util.BundleHelper;

public final class DisplayCompleteListener implements CompletionListener {

  public final int type;
  public final Object owner;
  public final Object first;
  public final Object second;
  public final Object third;

  public DisplayCompleteListener(
      Object owner, Object first, Object second, Object third, int type) {
    this.type = type;
    this.owner = owner;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void onComplete(final BackgroundTask task) {
    switch (type) {
      case 0:
        {
          Bundle extras = (Bundle) owner;
          NotificationModel notificationModel = (NotificationModel) first;
          String id = (String) second;
          StoredNotification alarm = (StoredNotification) third;
          // A failed display only logs and leaves the stored record and alarm untouched.
          if (!task.isSuccessful()) {
            Logger.e("NotifeeAlarmManager", "Failed to display notification", task.getException());
          } else if (extras.containsKey("repeatFrequency")
              && BundleHelper.toInt(extras.get("repeatFrequency")) != -1) {
            TimestampTrigger notificationTrigger = new TimestampTrigger(extras);
            // The trigger advances before scheduling, so the alarm is armed from the updated
            // timestamp.
            notificationTrigger.setNextTimestamp();
            AlarmScheduler.schedule(notificationModel, notificationTrigger);
            NotificationStore holder = NotificationStore.getInstance(ba_2.a_5);

            StoredNotification newAlarm =
                new StoredNotification(
                    id, alarm.notification, BundleHelper.toBytes(extras), Boolean.valueOf(true));
            // Saves the record again under the same id, with the extras bytes and a true flag,
            // through the database executor.
            NotifeeCoreDatabase.b.execute(new StoreTask(holder, newAlarm, 0));
          } else {
            NotificationStore holder = NotificationStore.getInstance(ba_2.a_5);
            NotifeeCoreDatabase.b.execute(new StoreTask(holder, id, 10));
          }
          return;
        }
      case 1:
        {
          com.google.firebase.storage.s_2 storageTask =
              (com.google.firebase.storage.s_2) owner;
          TaskContinuation continuation =
              (TaskContinuation) first;
          TaskSource source = (TaskSource) second;
          CancellationSource cancellationSource = (CancellationSource) third;
          HashMap hashMap = com.google.firebase.storage.s_2.j;
          BackgroundTask continuationTask;
          try {
            continuationTask = (BackgroundTask) continuation.then(storageTask);
          } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped, so the source receives the underlying
            // Exception when there is one.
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
          // If the source was already completed, the continuation's outcome is dropped. Otherwise
          // a null continuation task fails the source with NullPointerException, and a non-null
          // task gets success, failure and cancel listeners built around the source and the
          // cancellation source.
          if (!source.task.isComplete()) {
            if (continuationTask == null) {
              source.setException(new NullPointerException("Continuation returned null"));
            } else {
              continuationTask.addSuccessListener(new com.google.firebase.storage.n_2(source, 0));
              continuationTask.addFailureListener(new com.google.firebase.storage.o_2(source, 0));
              continuationTask.addCancelListener(new com.google.firebase.storage.p(
                  cancellationSource, 0));
            }
          }
          return;
        }
      default:
        {
          ReactNativeFirebaseStorageModule module =
              (ReactNativeFirebaseStorageModule) owner;
          ReadableMap metadata = (ReadableMap) first;
          com.google.firebase.storage.l_2 ref = (com.google.firebase.storage.l_2) second;
          final Promise promise = (Promise) third;
          // Any other type forwards the module, metadata, reference, promise and finished task to
          // the module's static handler.
          ReactNativeFirebaseStorageModule.g(module, metadata, ref, promise, task);
          return;
        }
    }
  }
}
