/*
 * Drives several roles of a_2, each chosen by the opcode in its constructor, and checks each one
 * against real or recorded targets. Opcode 2 posts a notification, or hands it to the foreground
 * service, and publishes an event through support.EventPoster. Opcodes 9, 99 and 0 forward
 * analytics events or build track infos. Opcodes 17, 18, 0 and 4 delete stored events, record
 * drops, forward signals and remove pending tasks.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import app.notifee.core.ForegroundService;
import app.notifee.core.event.NotificationEvent;
import app.notifee.core.model.NotificationModel;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.b_2;
import com.google.android.gms.internal.pal.ba_2;

import db.ThumbnailSurrogate;

import events.TaskRegistry;

import metrics.DropReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import persistence.EventStore;

import results.PendingResultImpl;

import signals.Signal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The roles of the privacy sandbox's dispatcher a_2 that work alone, each picked by its opcode. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherRolesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Wraps an id and an "android" sub-bundle into a NotificationModel, the shape the opcode 2
     * role reads.
     */
    private static NotificationModel model(String id, Bundle android) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBundle("android", android);
        return new NotificationModel(bundle);
    }

    @Test
    public void builtNotificationsArePostedOrHandedToTheForegroundService() {
        // The application is put into the static ba_2.a_5 before any notification is posted.
        ba_2.a_5 = app;
        // The "news" channel has to exist before the builders that name it post.
        app.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT));
        List<NotificationEvent> delivered = new ArrayList<>();
        java.util.function.Consumer<Object> subscriber = event -> delivered.add((NotificationEvent) event);
        // The subscriber is removed in finally so that later tests do not receive these events.
        support.EventPoster.register(subscriber);
        try {
            Bundle androidPart = new Bundle();
            // loopSound together with FLAG_NO_CLEAR is expected to come out as FLAG_INSISTENT plus
            // FLAG_NO_CLEAR, and "tag" becomes the notification's tag.
            androidPart.putBoolean("loopSound", true);
            androidPart.putIntArray("flags", new int[] {Notification.FLAG_NO_CLEAR});
            androidPart.putString("tag", "episodes");
            NotificationModel posted = model("new-episode", androidPart);
            Bundle trigger = new Bundle();
            trigger.putLong("timestamp", 1_700_000_000_000L);
            // The builder arrives as the result of a completed PendingResultImpl, which is the
            // form perform receives it in.
            PendingResultImpl built = new PendingResultImpl();
            built.setResult(new NotificationCompat.Builder(app, "news").setContentTitle("New episode"));
            new a_2(2, posted, trigger).perform(built);

            // The notification is looked up by tag "episodes" and by the hashCode of its id, the
            // id it is expected to be posted under.
            Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("episodes", "new-episode".hashCode());
            assertEquals("New episode", shown.extras.getString(NotificationCompat.EXTRA_TITLE));
            // Masking keeps only the two flags in question, so other flags set by the builder
            // don't affect the check.
            assertEquals(Notification.FLAG_INSISTENT | Notification.FLAG_NO_CLEAR, shown.flags & (Notification.FLAG_INSISTENT | Notification.FLAG_NO_CLEAR));
            // The model and the trigger bundles are expected to travel inside the notification's
            // extras.
            assertEquals("new-episode", shown.extras.getBundle("notifee.notification").getString("id"));
            assertEquals(1_700_000_000_000L, shown.extras.getBundle("notifee.trigger").getLong("timestamp"));

            Bundle foreground = new Bundle();
            foreground.putBoolean("asForegroundService", true);
            PendingResultImpl builtForeground = new PendingResultImpl();
            builtForeground.setResult(new NotificationCompat.Builder(app, "news"));
            // With asForegroundService true, the role sends a START intent to ForegroundService
            // that carries the id's hashCode, and does not post the notification directly.
            new a_2(2, model("playing", foreground), null).perform(builtForeground);
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
            assertEquals("app.notifee.core.ForegroundService.START", started.getAction());
            assertEquals("playing".hashCode(), started.getIntExtra("hashCode", 0));

            // Each of the two notifications publishes one event; the first has type 3 and carries
            // the same model object.
            assertEquals(2, delivered.size());
            assertEquals(3, delivered.get(0).type);
            assertSame(posted, delivered.get(0).notification);
        } finally {
            support.EventPoster.unregister(subscriber);
        }
    }

    @Test
    public void analyticsEventsReachEachListenerInOrder() {
        // calls records the order in which the listener's methods run.
        List<String> calls = new ArrayList<>();
        AnalyticsListener listener = new AnalyticsListener() {
            @Override
            public void Z(EventTime eventTime, PlaybackParameters parameters) {
                calls.add("playback parameters " + parameters.speed);
            }

            @Override
            public void M(EventTime eventTime, VideoSize size) {
                calls.add("video size " + size.f);
            }

            @Override
            public void I0() {
                calls.add("after video size");
            }
        };
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(5);
        // Opcode 9 hands the playback parameters to the listener; the default speed is 1.0.
        new a_2(9, time, PlaybackParameters.DEFAULT).invoke(listener);
        VideoSize size = new VideoSize();
        size.f = 1280;
        // Opcode 99 is expected to deliver the video size, with f of 1280, and then call I0, in
        // that order.
        new a_2(99, time, size).invoke(listener);
        assertEquals(Arrays.asList("playback parameters 1.0", "video size 1280", "after video size"), calls);

        // One track info per track of the group, with the parameters and preferred language.
        TrackGroup group = new TrackGroup(2, new Format(), new Format());
        // Opcode 0, with the default parameters and "de", builds one info for each of the group's
        // two tracks at period 1, taking support values 4 and 3 from the array.
        List<?> infos = new a_2(0, DefaultTrackSelector.Parameters.DEFAULT, "de").a(1, group, new int[] {4, 3});
        assertEquals(2, infos.size());
        b_2 second = (b_2) infos.get(1);
        // The second info is period 1, track 1, support 3 and language "de".
        assertEquals(Arrays.asList(1, 1, 3, "de"), Arrays.asList(second.periodIndex, second.trackIndex, second.support, second.preferredLanguage));
    }

    @Test
    public void storedEventsAreDeletedAndDropsRecordedAndSignalsAndTasksForwarded() {
        // A null path gives an in-memory database that is dropped when it is closed.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY)");
        for (int id = 1; id <= 4; id++) {
            database.execSQL("INSERT INTO events (_id) VALUES (" + id + ")");
        }
        ThumbnailSurrogate store = new ThumbnailSurrogate();
        store.eventStore = new EventStore(database);
        EventStore metrics = new EventStore(database);
        store.metricsStore = metrics;
        // Opcode 17 deletes ids 1 and 3; running it with an empty list must leave the remaining
        // rows alone.
        new a_2(17, store, Arrays.asList(1L, 3L)).execute();
        new a_2(17, store, new ArrayList<Long>()).execute();
        List<Long> left = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT _id FROM events ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                left.add(cursor.getLong(0));
            }
        }
        // Rows 2 and 4 survive both runs.
        assertEquals(Arrays.asList(2L, 4L), left);

        Map<String, Integer> drops = new LinkedHashMap<>();
        drops.put("firelog", 3);
        // Opcode 18 records one drop for each map entry, here a count of 3 for "firelog" with
        // reason INVALID_PAYLOD, in the metrics store.
        new a_2(18, store, drops).execute();
        assertEquals(1, metrics.dropped.size());
        assertEquals(3, metrics.dropped.get(0).count);
        assertEquals("firelog", metrics.dropped.get(0).transportContextId);
        assertEquals(DropReason.INVALID_PAYLOD, metrics.dropped.get(0).reason);

        List<String> forwarded = new ArrayList<>();
        Signal signal = new Signal();
        // Opcode 0 with two listeners forwards one signal to both, first to the constructor's
        // first argument.
        new a_2(0, (signals.SignalListener) s -> forwarded.add("first"), (signals.SignalListener) s -> forwarded.add("second")).forward(signal);
        assertEquals(Arrays.asList("first", "second"), forwarded);

        TaskRegistry registry = new TaskRegistry();
        registry.pending.put("sync", new Object());
        PendingResultImpl task = new PendingResultImpl();
        // Opcode 4 removes the "sync" key from pending and returns the same task it was given.
        assertSame(task, new a_2(4, registry, "sync").perform(task));
        assertTrue(registry.pending.isEmpty());
    }
}
