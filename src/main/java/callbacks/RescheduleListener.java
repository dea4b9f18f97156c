/*
 * Completion callback with four handlers picked by type, each using the owner object differently.
 * Type 0 reads the task's result as stored notifications and re-arms timestamp triggers that use
 * the alarm manager. Types 1 and 2 signal completion of a wakeful intent or of a bound intent's
 * result source, and any other type cancels a scheduled future.
 */
package callbacks;

import android.content.Intent;
import android.os.Bundle;

import app.notifee.core.model.NotificationModel;

import entities.StoredNotification;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import messaging.BoundIntent;
import messaging.MessagingService;
import messaging.WakefulIntents;

import tasks.BackgroundTask;
import tasks.CompletionListener;

import triggers.TimestampTrigger;

import util.BundleHelper;

public final class RescheduleListener implements CompletionListener {

  public final int type;
  public final Object owner;

  public RescheduleListener(Object owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void onComplete(BackgroundTask task) {
    switch (type) {
      case 0:
        // Re-arm stored timestamp triggers that use the alarm manager.
        List<StoredNotification> notifications = (List<StoredNotification>) task.getResult();
        // Entries that lack either byte array, or whose trigger type is not 0, are skipped.
        for (StoredNotification notification : notifications) {
          if (notification.notification != null && notification.trigger != null) {
            Bundle notificationBundle = BundleHelper.fromBytes(notification.notification);
            Bundle triggerBundle = BundleHelper.fromBytes(notification.trigger);
            NotificationModel notificationModel = new NotificationModel(notificationBundle);
            if (BundleHelper.toInt(triggerBundle.get("type")) != 0) {
              continue;
            }
            TimestampTrigger notificationTrigger = new TimestampTrigger(triggerBundle);
            // Timestamp triggers that do not use the alarm manager are left alone here.
            if (notificationTrigger.usesAlarmManager) {
              AlarmScheduler.schedule(notificationModel, notificationTrigger);
            }
          }
        }
        return;
      case 1:
        Intent intent = (Intent) owner;
        WakefulIntents.complete(intent);
        return;
      case 2:
        BoundIntent taskCompletionSource = (BoundIntent) owner;
        int ID = MessagingService.lastStartId;
        // Completes the bound intent's result source with a null result.
        taskCompletionSource.resultSource.trySetResult(null);
        return;
      default:
        ScheduledFuture scheduledFuture = (ScheduledFuture) owner;
        // Passing false lets a future that is already running finish; only a pending run is
        // stopped.
        scheduledFuture.cancel(false);
        return;
    }
  }
}
