/*
 * Exercises TaskDispatcher and CollectorDispatcher, which choose their behaviour from the kind
 * number passed with their constructor argument. The cases are player listener callbacks, a DRM
 * event dispatcher, turning a clock into an analytics collector, passing a track through, a
 * side-sheet perform call, notification deletes that run on NotifeeCoreDatabase.b, and a factory
 * that returns one fixed listener.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import app.notifee.core.database.NotifeeCoreDatabase;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.extractor.mp4.Track;
import com.google.android.gms.internal.pal.ba_2;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;

import entities.StoredNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import repository.NotificationStore;

import sdk.pendo.io.w2.r_2;

import tasks.BackgroundTask;

/** TaskDispatcher's and CollectorDispatcher's kinds: the engine's events, the side sheet command, the store's deletes, the listener factory. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DispatchersTest {

    @Test
    public void thePlayersEventsReachTheirListenerMethods() {
        List<String> heard = new ArrayList<>();
        Timeline shown = new Timeline() {
            @Override public int getWindowCount() { return 0; }
            @Override public Window getWindow(int windowIndex, Window window) { return window; }
        };
        Player.Listener listener = new Player.Listener() {
            // D0 and G0 only record what they receive. TaskDispatcher kind 1 is expected to pass
            // the state's timeline with reason 1, and CollectorDispatcher kind 2 to call G0 with
            // 2.
            @Override public void D0(Timeline timeline, int reason) { heard.add((timeline == shown ? "timeline " : "no timeline ") + reason); }
            @Override public void G0(int repeatMode) { heard.add("repeat " + repeatMode); }
        };
        new TaskDispatcher(new SimpleBasePlayer.State(shown), 1).invoke(listener);
        new CollectorDispatcher(2).invoke(listener);
        assertEquals(List.of("timeline 1", "repeat 2"), heard);

        DrmSessionEventListener.EventDispatcher drm = new DrmSessionEventListener.EventDispatcher();
        // accept with kind 4 is expected to leave exactly the value 4 in the DRM dispatcher's
        // acquired list.
        new CollectorDispatcher(4).accept(drm);
        assertEquals(List.of(4), drm.acquired);
    }

    @Test
    public void theCollectorIsBuiltFromAClockAndATrackPassesThrough() {
        Clock clock = () -> 42;
        // Kind 0 turns a Clock into a DefaultAnalyticsCollector that keeps the very same clock
        // instance.
        assertSame(clock, ((DefaultAnalyticsCollector) new CollectorDispatcher(0).apply(clock)).clock);
        Track track = new Track();
        assertSame(track, new CollectorDispatcher(1).apply(track));
        // Kind 1 returns its argument as a Track, so handing it a Clock fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new CollectorDispatcher(1).apply(clock));
    }

    @Test
    public void theSheetCommandSetsTheStateThroughItsViewsSettleStepAndRefusesDraggingAndSettling() {
        SideSheetBehavior sheet = new SideSheetBehavior();
        View view = new View(RuntimeEnvironment.getApplication());
        // With no view reference set on the sheet, perform returns true and h takes the requested
        // 3.
        assertTrue(new TaskDispatcher(sheet, 3).perform(view, null));
        assertEquals(3, sheet.h);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        parent.addView(child);
        // o now points at a child with a parent, so the request for 5 goes through the view's
        // settle step; h still ends at 5.
        sheet.o = new WeakReference<>(child);
        new TaskDispatcher(sheet, 5).perform(view, null);
        assertEquals(5, sheet.h);

        // Requests for 1 and 2 throw IllegalArgumentException. Only the message for 1 is checked,
        // and h stays at 5 after both.
        IllegalArgumentException dragging = assertThrows(IllegalArgumentException.class,
                () -> new TaskDispatcher(sheet, 1).perform(view, null));
        assertEquals("STATE_DRAGGING should not be set externally.", dragging.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new TaskDispatcher(sheet, 2).perform(view, null));
        assertEquals(5, sheet.h);
    }

    @Test
    public void theListedNotificationsAreDeletedExceptForKind1() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application is placed in ba_2.a_5 before the store is obtained.
        ba_2.a_5 = app;
        NotificationStore store = NotificationStore.getInstance(app);
        for (String id : List.of("a", "b", "c")) {
            store.insert(new StoredNotification(id, null, null, false));
        }
        BackgroundTask<Object> done = new BackgroundTask<>(Tasks.forResult(null));
        // Kind 1 leaves a in place and kind 0 deletes b and c; both return null.
        assertNull(new TaskDispatcher(1, List.of("a")).then(done));
        assertNull(new TaskDispatcher(0, List.of("b", "c")).then(done));
        // Waits on an empty job on NotifeeCoreDatabase.b. The test relies on the deletes being
        // queued there ahead of it.
        NotifeeCoreDatabase.b.submit(() -> { }).get();
        assertNotNull(store.get("a"));
        assertNull(store.get("b"));
        assertNull(store.get("c"));
    }

    @Test
    public void everyCallGetsTheSameEventListener() {
        r_2 listener = new r_2();
        TaskDispatcher factory = new TaskDispatcher(listener, 0);
        // Two different e_2 arguments both get back the same r_2 given to the constructor.
        assertSame(listener, factory.a(new sdk.pendo.io.w2.e_2() { }));
        assertSame(listener, factory.a(new sdk.pendo.io.w2.e_2() { }));
    }
}
