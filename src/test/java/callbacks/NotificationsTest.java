/*
 * Tests Notifee's callback classes against Robolectric's notification manager, its alarm manager
 * and a test WorkManager. Setup stores the application in ba_2.a_5, installs WorkManager with a
 * SynchronousExecutor, and creates the channel that show posts to. schedule pairs unique trigger
 * work with an alarm, and isScheduled asserts the two stay in step. Store writes run on
 * NotifeeCoreDatabase.b, so tests call flushStore before reading the store. Display failures are
 * counted from ShadowLog's error lines. The last two tests reuse the listener classes with kind 1
 * to chain continuations onto an s_2 storage task.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.main.MainApplication;
import app.notifee.core.database.NotifeeCoreDatabase;
import app.notifee.core.model.NotificationModel;

import cancellation.CancellationSource;

import com.google.android.gms.internal.pal.ba_2;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.storage.s_2;

import entities.StoredNotification;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import repository.NotificationStore;

import tasks.BackgroundTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

import triggers.TimestampTrigger;

import util.BundleHelper;

/** Notifee's callbacks: cancelling shown and scheduled notifications, and what follows a display. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Tag put on every trigger work request that schedule builds.
     */
    private static final String TRIGGER_TAG = "app.notifee.core.NotificationManager.TRIGGER";
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);

    /**
     * The cast fails unless the application Robolectric creates is a MainApplication.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);

    @Before
    public void startNotifee() {
        // as notifee's start does: it keeps the application context, WorkManager runs its work
        ba_2.a_5 = app;
        // SynchronousExecutor runs WorkManager's internal work on the calling thread, so enqueues
        // and cancels have finished by the time the test reads work infos.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // show posts to channel general, which must exist before notify is called on API 26 and
        // above.
        notifications.createNotificationChannel(
                new NotificationChannel("general", "General", NotificationManager.IMPORTANCE_DEFAULT));
    }

    @Test
    public void cancelRemovesShownOrScheduledNotificationsByMode() throws Exception {
        show("shown-1");
        schedule("later-1");
        // Mode 1 cancels only shown notifications; later-1's trigger work and alarm remain.
        new CancelNotificationsTask(null, 1, Arrays.asList("shown-1", "later-1")).call();
        assertEquals(0, notifications.getActiveNotifications().length);
        assertTrue(isScheduled("later-1"));

        show("shown-1");
        // Mode 2 cancels only scheduled ones: later-1's work and alarm go, while the re-shown
        // shown-1 stays.
        new CancelNotificationsTask(null, 2, Arrays.asList("shown-1", "later-1")).call();
        assertEquals(1, notifications.getActiveNotifications().length);
        assertFalse(isScheduled("later-1"));

        schedule("later-1");
        // Mode 0 cancels both, leaving no shown notification and no schedule.
        new CancelNotificationsTask(null, 0, Arrays.asList("shown-1", "later-1")).call();
        assertEquals(0, notifications.getActiveNotifications().length);
        assertFalse(isScheduled("later-1"));
    }

    @Test
    public void cancelAllClearsShownNotificationsTriggerWorkOrBothByMode() throws Exception {
        show("shown-1");
        schedule("later-1");
        // Mode 3 leaves both the shown notification and the scheduled work in place.
        new CancelAllTask(3).call();
        assertEquals(1, notifications.getActiveNotifications().length);
        assertTrue(isScheduled("later-1"));

        // Mode 1 clears shown notifications and keeps the schedule.
        new CancelAllTask(1).call();
        assertEquals(0, notifications.getActiveNotifications().length);
        assertTrue(isScheduled("later-1"));

        show("shown-1");
        new CancelAllTask(2).call();
        assertEquals(1, notifications.getActiveNotifications().length);
        // Checked through triggerWork alone, so the alarm's state is not compared here.
        assertTrue(triggerWork("later-1").isEmpty());

        schedule("later-2");
        // Mode 0 clears both shown notifications and trigger work.
        new CancelAllTask(0).call();
        assertEquals(0, notifications.getActiveNotifications().length);
        assertTrue(triggerWork("later-2").isEmpty());
    }

    @Test
    public void aDisplayFinishesTheWorkerAndARepeatingTriggerIsRescheduled() throws Exception {
        NotificationStore store = NotificationStore.getInstance(app);
        store.insert(new StoredNotification("once-1", null, null, false));
        // CallbackToFutureAdapter wraps the completer in a future, so the Result the listener sets
        // can be awaited.
        ListenableFuture<ListenableWorker.Result> worker = CallbackToFutureAdapter.getFuture(completer -> {
            // A OneTime work request that displays successfully finishes the worker with success
            // and deletes its stored record, seen once the store is flushed.
            new DisplayResultListener(completer, new Data.Builder().putString("workRequestType", "OneTime").build(),
                    "once-1", 0).onComplete(done());
            return "display once-1";
        });
        assertEquals(ListenableWorker.Result.success(), worker.get());
        flushStore();
        assertNull(store.get("once-1"));

        // a daily trigger that just fired moves to its next day, is armed and stored again
        Bundle trigger = trigger(System.currentTimeMillis() - 1000);
        trigger.putInt("repeatFrequency", 1);
        byte[] shown = BundleHelper.toBytes(notification("daily-1"));
        // The stored record's trigger holds timestamp 0. The rescheduled record gets the newly
        // computed time and keeps the same notification byte array object.
        new DisplayCompleteListener(trigger, new NotificationModel(notification("daily-1")), "daily-1",
                new StoredNotification("daily-1", shown, BundleHelper.toBytes(trigger(0)), true), 0).onComplete(done());
        flushStore();
        long next = BundleHelper.fromBytes(store.get("daily-1").trigger).getLong("timestamp");
        // The trigger fired one second ago, so the next daily time is about now + 24 h − 1 s. That
        // is later than now and no later than now + 24 h.
        assertTrue(next > System.currentTimeMillis() && next <= System.currentTimeMillis() + 24 * HOUR);
        assertSame(shown, store.get("daily-1").notification);
        // The alarm is armed at the same time that was written to the store.
        assertEquals(next, shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void aFailedDisplayIsLoggedAndChangesNothing() throws Exception {
        NotificationStore store = NotificationStore.getInstance(app);
        store.insert(new StoredNotification("once-1", null, null, false));
        // A finished task failed with IllegalStateException, given to all three listeners.
        BackgroundTask failed = new BackgroundTask<>(Tasks.forException(new IllegalStateException("no channel")));

        // Each of the three listeners logs one error for the failed task, three in all.
        new AlarmResultListener(0).onComplete(failed);
        new DisplayCompleteListener(trigger(0), new NotificationModel(notification("once-1")), "once-1", null, 0)
                .onComplete(failed);
        ListenableFuture<ListenableWorker.Result> worker = CallbackToFutureAdapter.getFuture(completer -> {
            new DisplayResultListener(completer, Data.EMPTY, "once-1", 0).onComplete(failed);
            return "display once-1";
        });
        // the worker counts as done all the same, and is not retried
        assertEquals(ListenableWorker.Result.success(), worker.get());
        flushStore();
        // failures keeps only error-level lines that start with this text, so other log output
        // does not count.
        assertEquals(Collections.nCopies(3, "Failed to display notification"), failures());
        // The record is still there, and no alarm was set.
        assertEquals("once-1", store.get("once-1").id);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void storedAlarmTriggersAreArmedAgain() {
        NotificationStore store = NotificationStore.getInstance(app);
        // One hour ahead, so the alarm is in the future.
        long at = System.currentTimeMillis() + HOUR;
        store.insert(new StoredNotification("alarm-1", BundleHelper.toBytes(notification("alarm-1")),
                BundleHelper.toBytes(trigger(at)), true));
        // Same time but without the alarmManager bundle, and false as the record's last argument.
        Bundle noAlarm = trigger(at);
        noAlarm.remove("alarmManager");
        store.insert(new StoredNotification("work-1", BundleHelper.toBytes(notification("work-1")),
                BundleHelper.toBytes(noAlarm), false));
        Bundle interval = trigger(at);
        // Type 1 instead of the helper's 0.
        interval.putInt("type", 1);
        store.insert(new StoredNotification("interval-1", BundleHelper.toBytes(notification("interval-1")),
                BundleHelper.toBytes(interval), true));

        // the alarm manager's reschedule, through the listener it completes the store's read with
        new AlarmResultListener(1).onComplete(store.getAll());

        // Only alarm-1 is armed; the work-1 and interval-1 records are skipped.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(at, shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());
        // The alarm's operation must be the same PendingIntent object that AlarmScheduler returns
        // for alarm-1.
        assertSame(AlarmScheduler.getPendingIntent("alarm-1"), shadowOf(alarms).peekNextScheduledAlarm().operation);
    }

    @Test
    public void aContinuationIsChainedOntoTheStorageTask() throws Exception {
        s_2<String> upload = new s_2<>(Tasks.forResult("photo.jpg"));
        TaskContinuation named = task -> "uploaded " + task.getResult();
        TaskSource<Object> result = new TaskSource<>();
        // Kind 1 applies the continuation to the finished task and puts its value into the source.
        new DisplayResultListener(upload, named, result, 1).onComplete(upload);
        assertEquals("uploaded photo.jpg", result.task.getResult());

        // a continuation giving a task: the source follows that task
        TaskSource<Object> followed = new TaskSource<>();
        TaskSource<Object> inner = new TaskSource<>();
        // The continuation returns an unfinished task, so the source stays incomplete until inner
        // receives its result.
        new DisplayCompleteListener(upload, (TaskContinuation) task -> inner.task, followed, new CancellationSource(), 1)
                .onComplete(upload);
        assertFalse(followed.task.isComplete());
        inner.setResult("checked");
        assertEquals("checked", followed.task.getResult());
    }

    @Test
    public void aFailedStorageTaskOrANullContinuationFailsTheSource() {
        IllegalStateException quota = new IllegalStateException("quota exceeded");
        s_2<String> failedUpload = new s_2<>(Tasks.forException(quota));
        // Calling getResult on a failed task throws, which is how this continuation fails.
        TaskContinuation readsResult = task -> task.getResult();

        // reading a failed task's result fails the source with the task's own exception
        TaskSource<Object> result = new TaskSource<>();
        new DisplayResultListener(failedUpload, readsResult, result, 1).onComplete(failedUpload);
        // The source fails with the very quota exception, not a wrapper around it.
        assertSame(quota, result.task.getException());
        TaskSource<Object> followed = new TaskSource<>();
        new DisplayCompleteListener(failedUpload, readsResult, followed, new CancellationSource(), 1)
                .onComplete(failedUpload);
        assertSame(quota, followed.task.getException());

        TaskSource<Object> nothing = new TaskSource<>();
        // A continuation that returns null fails the source with the message "Continuation
        // returned null".
        new DisplayCompleteListener(failedUpload, (TaskContinuation) task -> null, nothing, new CancellationSource(), 1)
                .onComplete(failedUpload);
        assertEquals("Continuation returned null", nothing.task.getException().getMessage());
    }

    private void show(String id) {
        // Uses a null tag and id.hashCode() as the notification id, so showing the same id again
        // replaces the notification instead of adding another.
        notifications.notify(null, id.hashCode(), new Notification.Builder(app, "general")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(id).build());
    }

    /** Schedules the notification as notifee does: unique trigger work, and an alarm for the alarm manager. */
    private void schedule(String id) throws Exception {
        // REPLACE makes a repeat schedule for the same id replace the earlier work, and
        // getResult().get() waits until the enqueue has finished. The one-hour delay keeps the
        // work enqueued.
        WorkManager.getInstance(app).enqueueUniqueWork("trigger:" + id, androidx.work.ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(ShowWorker.class).setInitialDelay(1, TimeUnit.HOURS)
                        .addTag(TRIGGER_TAG).build()).getResult().get();
        // The alarm is set one hour ahead, matching the work's delay.
        AlarmScheduler.schedule(new NotificationModel(notification(id)),
                new TimestampTrigger(trigger(System.currentTimeMillis() + HOUR)));
    }

    private boolean isScheduled(String id) throws Exception {
        boolean work = !triggerWork(id).isEmpty();
        // Checks for any alarm, not one for this id. The tests call this while only one id is
        // scheduled.
        boolean alarm = !shadowOf(alarms).getScheduledAlarms().isEmpty();
        assertEquals("trigger work and alarm go together", work, alarm);
        return work;
    }

    private static java.util.List<androidx.work.WorkInfo> triggerWork(String id) throws Exception {
        // Reads through the context in ba_2.a_5, which startNotifee sets.
        return WorkManager.getInstance(ba_2.a_5).getWorkInfosForUniqueWork("trigger:" + id).get();
    }

    private static Bundle notification(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("title", "Episode " + id);
        return bundle;
    }

    /**
     * Type 0 with an empty alarmManager bundle. storedAlarmTriggersAreArmedAgain edits these two
     * entries to build records that are not armed.
     */
    private static Bundle trigger(long timestamp) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putLong("timestamp", timestamp);
        bundle.putBundle("alarmManager", new Bundle());
        return bundle;
    }

    private static BackgroundTask<Void> done() {
        // A finished, successful task with a null result.
        return new BackgroundTask<>(Tasks.forResult(null));
    }

    private static void flushStore() throws ExecutionException, InterruptedException {
        // Waits until an empty job on the store's executor has run, so the test relies on earlier
        // writes queued there being done.
        NotifeeCoreDatabase.b.submit(() -> { }).get();
    }

    private static java.util.List<String> failures() {
        java.util.List<String> messages = new java.util.ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Keeps only error-level lines whose message starts with "Failed to display".
            if (item.type == android.util.Log.ERROR && item.msg.startsWith("Failed to display")) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    /**
     * Worker class named in the trigger work requests; it does nothing and reports success.
     */
    public static final class ShowWorker extends Worker {
        public ShowWorker(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }
}
