/*
 * Tests EventPoster with one Listener class whose @Subscribe methods cover priority, main-thread
 * ordering, sticky events, a failing subscriber and the ExceptionEvent it produces. POSTING
 * subscribers are reached during the post call itself, while MAIN_ORDERED ones wait on the
 * Robolectric main looper until ShadowLooper.idleMainLooper runs it. The static poster field lets
 * a subscriber post back into the poster that is delivering to it, so a test that registers a
 * Listener first assigns a new EventPoster. The last test also checks reuse: the cached method
 * list, the pooled parse state and the pooled PendingPost.
 */
package app.event.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Posting events to @Subscribe methods found through SubscriberMethod. */
@RunWith(RobolectricTestRunner.class)
public class EventPosterTest {

    /**
     * Event type for the priority and thread-mode subscribers; text tells the deliveries apart in
     * calls.
     */
    public static class Ping {
        final String text;

        Ping(String text) {
            this.text = text;
        }
    }

    public static class Listener {
        /**
         * Each delivery appends one line, so the list order is the delivery order.
         */
        final List<String> calls = new ArrayList<>();

        /**
         * Priority 1 places this above the default-priority Ping subscriber.
         */
        @Subscribe(priority = 1)
        public void onPingFirst(Ping ping) {
            calls.add("first " + ping.text);
            if (ping.text.equals("chain")) {
                // A post made during delivery is queued behind the current chain.
                EventPosterTest.poster.post(new Ping("queued"));
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void onPingLater(Ping ping) {
            calls.add("main " + ping.text);
        }

        @Subscribe(sticky = true)
        public void onText(String text) {
            calls.add("text " + text);
        }

        @Subscribe
        public void onFailure(ExceptionEvent event) {
            calls.add("failed " + event.causingEvent + " " + event.throwable.getMessage());
        }

        @Subscribe
        public void onNumber(Integer number) {
            // Throwing here makes the poster publish an ExceptionEvent to onFailure; the post
            // itself does not throw.
            throw new IllegalStateException("no numbers");
        }

        public void notASubscriber(Ping ping) {
            calls.add("never");
        }
    }

    /**
     * Static so that Listener.onPingFirst, which holds no poster reference, can post through it.
     */
    static EventPoster poster;

    @Test
    public void postingDeliversToEachMatchingMethodByPriorityAndThreadMode() {
        poster = new EventPoster();
        Listener listener = new Listener();
        // Posted before any registration; the sticky event is kept and handed to onText when the
        // listener registers.
        poster.postSticky("earlier");
        poster.register(listener);
        poster.post(new Ping("chain"));
        // The queued Ping is delivered after the chain Ping finishes, while both MAIN_ORDERED
        // deliveries still wait on the main looper.
        assertEquals(List.of("text earlier", "first chain", "first queued"), listener.calls);
        ShadowLooper.idleMainLooper();
        // Idling the main looper runs the two MAIN_ORDERED deliveries in posting order.
        assertEquals(List.of("text earlier", "first chain", "first queued", "main chain", "main queued"), listener.calls);

        poster.unregister(listener);
        poster.post(new Ping("gone"));
        ShadowLooper.idleMainLooper();
        // After unregister nothing reaches the listener on either thread, so the five entries
        // stay.
        assertEquals(5, listener.calls.size());
    }

    @Test
    public void anExceptionInASubscriberBecomesAnExceptionEvent() {
        poster = new EventPoster();
        Listener listener = new Listener();
        poster.register(listener);
        poster.post(7);
        // The ExceptionEvent carries the posted event, 7, and the thrown exception's message.
        assertEquals(List.of("failed 7 no numbers"), listener.calls);
    }

    @Test
    public void methodsAreFoundOnceWithTheAnnotationsValuesAndPostsAndStatesAreReused() throws Exception {
        List methods = EventPoster.findSubscriberMethods(Listener.class);
        assertSame(methods, EventPoster.findSubscriberMethods(Listener.class));
        // Five annotated methods are found; notASubscriber is left out.
        assertEquals(5, methods.size());
        SubscriberMethod later = new SubscriberMethod(Listener.class.getMethod("onPingLater", Ping.class), Ping.class, ThreadMode.MAIN_ORDERED, 0, false);
        // indexOf uses SubscriberMethod.equals, so a probe with the same method and event type
        // finds the stored entry, which carries the annotation's own thread mode.
        SubscriberMethod found = (SubscriberMethod) methods.get(methods.indexOf(later));
        assertEquals(ThreadMode.MAIN_ORDERED, found.threadMode);
        SubscriberMethod text = (SubscriberMethod) methods.get(methods.indexOf(new SubscriberMethod(Listener.class.getMethod("onText", String.class), String.class, ThreadMode.POSTING, 0, false)));
        assertTrue(text.sticky);
        // Equal by class, method and event type, whatever the annotation's values.
        assertEquals(later, new SubscriberMethod(later.method, Ping.class, ThreadMode.ASYNC, 9, true));
        assertNotEquals(later, new SubscriberMethod(Listener.class.getMethod("onPingFirst", Ping.class), Ping.class, ThreadMode.MAIN_ORDERED, 0, false));

        // The search state went back to the pool and is handed out again.
        parsing.ParseState state = ReusablePostingState.obtainState();
        assertTrue(state.tokens.isEmpty());
        assertFalse(state.inElement);

        poster = new EventPoster();
        poster.register(new Listener());
        poster.post(new Ping("one"));
        // The PendingPost used for the delivery went back to the pool, and obtain hands out the
        // last pooled one first.
        PendingPost pooled = (PendingPost) PendingPost.pool.get(PendingPost.pool.size() - 1);
        assertSame(pooled, PendingPost.obtain("two", null));

        // A class without @Subscribe methods cannot be registered.
        assertThrows(IllegalArgumentException.class, () -> poster.register(new Object()));
    }
}
