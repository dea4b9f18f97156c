/*
 * Checks DefaultEventBus on the main looper under Robolectric: Kotlin-class subscriptions for
 * public events (plain and one-shot), Java-class listeners for private events, and a wildcard
 * listener next to a class subscription. Each test feeds events through the bus and compares what
 * the shared record callback collected in received.
 */
package com.bitmovin.player.core.eventbus;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {
    private final DefaultEventBus bus = new DefaultEventBus(new Handler(Looper.getMainLooper()));
    private final List<Object> received = new ArrayList<>();
    /**
     * Kotlin function type, so the lambda must return Unit.INSTANCE; JUnit builds a new test
     * object per test, so each test starts with an empty received list.
     */
    private final Function1<Object, Unit> record = event -> {
        received.add(event);
        return Unit.INSTANCE;
    };

    @Test
    public void subscriberGetsEventsOfItsClassUntilUnsubscribed() {
        bus.subscribe(JvmClassMappingKt.getKotlinClass(PlayerEvent.Paused.class), record);
        PlayerEvent.Paused paused = new PlayerEvent.Paused(1.0);
        bus.emit(paused);
        // Playing is another class, so the Paused subscription ignores it; after unsubscribing,
        // Paused(3.0) is dropped too, leaving only the first event.
        bus.emit(new PlayerEvent.Playing(2.0));
        bus.unsubscribe(JvmClassMappingKt.getKotlinClass(PlayerEvent.Paused.class), record);
        bus.emit(new PlayerEvent.Paused(3.0));
        assertEquals(List.of(paused), received);
    }

    @Test
    public void onceSubscriberFiresOnlyOnce() {
        bus.subscribeOnce(JvmClassMappingKt.getKotlinClass(PlayerEvent.Paused.class), record);
        bus.emit(new PlayerEvent.Paused(1.0));
        bus.emit(new PlayerEvent.Paused(2.0));
        assertEquals(1, received.size());
    }

    @Test
    public void privateEventsReachListenersOfTheirClassUntilRemoved() {
        class Ping implements PrivateEvent {
        }
        PrivateEventListener listener = received::add;
        bus.addEventListener(Ping.class, listener);
        Ping ping = new Ping();
        bus.dispatchPrivateEvent(ping);
        // An anonymous PrivateCastEvent is not a Ping, so the Ping listener skips it.
        bus.dispatchPrivateEvent(new PrivateCastEvent() {
        });
        bus.removeEventListener(listener);
        bus.dispatchPrivateEvent(new Ping());
        assertEquals(List.of(ping), received);
    }

    @Test
    public void wildcardListenerDoesNotDisturbClassListeners() {
        // The wildcard listener is added first, and the class subscriber must still receive Paused
        // exactly once.
        bus.addWildcardListener();
        bus.subscribe(JvmClassMappingKt.getKotlinClass(PlayerEvent.Paused.class), record);
        bus.emit(new PlayerEvent.Paused(1.0));
        assertEquals(1, received.size());
    }
}
