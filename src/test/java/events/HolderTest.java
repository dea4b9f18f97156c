/*
 * Exercises events.Holder through its several constructors: an int kind for the script scopes, the
 * number formatter and the report builder; an executor, handler, logger, semaphore and int for the
 * event queue; and a measurement service with a preference key for the persisted bundle. Each test
 * builds its own Holder instances; only the bundle test's Holders share state, through the
 * application's "measurement" preferences. Two nested recorders append what the queue hands to the
 * handler and the logger to one list, so the order across both can be asserted.
 */
package events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.net.ErrorHandler;
import app.net.Message;

import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.n_2;

import core.EventLogger;
import core.MeasurementConfig;
import core.MeasurementLog;
import core.MeasurementService;

import intl.CompactDisplay;
import intl.CurrencyDisplay;
import intl.CurrencySign;
import intl.FormatStyle;
import intl.Notation;
import intl.PlatformLocale;
import intl.RoundingType;
import intl.UnitDisplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/** events.Holder's roles: the script scope, intl number formatting, the event source's queue and the persisted bundle. */
@RunWith(RobolectricTestRunner.class)
public class HolderTest {

    @Test
    public void scopeDeclaresAssignsAndReadsVariablesAlongItsParents() {
        // Kind 8 is the measurement script runtime: a root scope with "require" and a counter, and a child scope.
        Holder runtime = new Holder(8);
        // The same fields hold an int and a boolean in the report builder test, hence the casts.
        Holder root = (Holder) runtime.primary;
        Holder child = (Holder) runtime.extra;

        // hasVariable on the child also sees names defined in the root.
        assertTrue(child.hasVariable("runtime.counter"));
        // Assigning a name that already exists updates it where it is defined, so the root sees
        // the new value.
        child.assignVariable("runtime.counter", new g_2(1.0));
        assertEquals(new g_2(1.0), root.lookupVariable("runtime.counter"));

        // A name no scope defines is written into the scope that assigns it, not its parent.
        child.assignVariable("x", new g_2(2.0));
        assertEquals(new g_2(2.0), child.lookupVariable("x"));
        assertFalse(root.hasVariable("x"));
        // Lookups walk from a scope up to its parents, never down, so the root cannot find the
        // child's x and throws with the name in the message.
        assertEquals("x is not defined", assertThrows(IllegalArgumentException.class, () -> root.lookupVariable("x")).getMessage());

        // putVariable shadows in this scope only; a null value removes it again.
        Holder inner = child.createChild();
        inner.putVariable("runtime.counter", new g_2(5.0));
        assertEquals(new g_2(5.0), inner.lookupVariable("runtime.counter"));
        inner.putVariable("runtime.counter", null);
        // With the shadow removed, the lookup falls through to the root's value again.
        assertEquals(new g_2(1.0), inner.lookupVariable("runtime.counter"));

        // Statements run in order; the last value is the result, and a control value stops the list.
        assertEquals(new g_2(4.0), child.evaluateStatements(new e_2(Arrays.<n_2>asList(new g_2(3.0), new g_2(4.0)))));
        h_2 stop = new h_2("return", new g_2(6.0));
        // The same stop instance is returned, and the 7.0 after it never becomes the result.
        assertSame(stop, child.evaluateStatements(new e_2(Arrays.<n_2>asList(stop, new g_2(7.0)))));
        // An empty statement list gives back the n_2.z1 constant.
        assertSame(n_2.z1, child.evaluateStatements(new e_2(new ArrayList<>())));
    }

    @Test
    public void formatsNumbersWithACurrencyAndWithAUnit() throws Exception {
        // Each with... call returns the holder, so the formatter is configured step by step and
        // formatNumber runs last.
        String euros = new Holder(16)
                .initFormatter(new PlatformLocale("en-US"), "latn", FormatStyle.CURRENCY, CurrencySign.STANDARD, Notation.STANDARD, CompactDisplay.SHORT)
                .withCurrency("EUR", CurrencyDisplay.CODE)
                .withFractionDigits(RoundingType.FRACTION_DIGITS, 2, 2)
                .formatNumber(1234.5);
        // CODE display puts the code straight before the number here, and two minimum fraction
        // digits turn .5 into .50.
        assertEquals("EUR1,234.50", euros);

        // The unit is not shown; the number follows the locale, rounding half up.
        String km = new Holder(16)
                .initFormatter(new PlatformLocale("de-DE"), "latn", FormatStyle.UNIT, CurrencySign.STANDARD, Notation.STANDARD, CompactDisplay.SHORT)
                .withUnit("kilometer", UnitDisplay.SHORT)
                .withFractionDigits(RoundingType.FRACTION_DIGITS, 0, 0)
                .formatNumber(1234.5);
        // de-DE groups thousands with '.', and zero fraction digits turn 1234.5 into 1235.
        assertEquals("1.235", km);

        // withCurrency rejects "XYZW" with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new Holder(16)
                .initFormatter(new PlatformLocale("en-US"), "latn", FormatStyle.CURRENCY, CurrencySign.STANDARD, Notation.STANDARD, CompactDisplay.SHORT)
                .withCurrency("XYZW", CurrencyDisplay.SYMBOL));
    }

    @Test
    public void eventSourceQueuePassesEventsToItsHandlerAndGivesBackPermits() {
        List<String> seen = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        // The executor only collects the runnables, so nothing reaches the handler until the test
        // runs them itself, standing in for the event thread.
        Executor eventThread = queued::add;
        Semaphore permits = new Semaphore(2);
        Holder events = new Holder(eventThread, new RecordingHandler(seen), new RecordingLogger(seen), permits, 0);

        // flushQueue and enqueueMessage each take one of the two permits, leaving none; the queued
        // runnables give them back when run.
        events.flushQueue();
        events.enqueueMessage("comment");
        assertEquals(0, permits.availablePermits());
        assertTrue(seen.isEmpty());
        for (Runnable r : queued) {
            r.run();
        }
        // The flush produced "connect" and the message produced "message comment", in the order
        // they were queued.
        assertEquals(Arrays.asList("connect", "message comment"), seen);
        assertEquals(2, permits.availablePermits());

        // What the handler throws goes to the logger and on to the handler's onError.
        queued.clear();
        seen.clear();
        events.enqueueMessage("fail");
        // The message makes the handler throw; the drain queued after it still runs.
        events.drainQueue();
        for (Runnable r : new ArrayList<>(queued)) {
            r.run();
        }
        // The handler call comes first, then the logger gets a line built from the exception's
        // string form, then onError gets the exception, and the drain's disconnect comes last.
        assertEquals(Arrays.asList("message fail", "log Caught unexpected error from EventHandler: java.lang.IllegalStateException: fail",
                "error fail", "disconnect"), seen);
    }

    @Test
    public void bundleIsPersistedToPreferencesAndReadBack() {
        // Robolectric's application preferences, shared by every Holder built in this test.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("measurement", Context.MODE_PRIVATE);
        // A one-element array lets the config lambda read a value the test changes later.
        boolean[] arrays = {true};
        MeasurementService service = new MeasurementService() {
            @Override
            public SharedPreferences getPreferences() {
                return prefs;
            }

            @Override
            public MeasurementConfig getConfig() {
                // Ignores both arguments and returns the current flag, which decides whether
                // stored arrays are read back.
                return (appId, flag) -> arrays[0];
            }

            @Override
            public MeasurementLog getLog() {
                return new MeasurementLog();
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString("s", "text");
        bundle.putLong("l", 7L);
        bundle.putDouble("d", 1.5);
        bundle.putIntArray("ia", new int[] {1, 2});
        // A boolean is not among the types persisted, so it is missing after the round trip.
        bundle.putBoolean("unsupported", true);
        new Holder(service, "default_event_parameters").saveBundle(bundle);

        // A fresh Holder reads the values, so the round trip goes only through the preferences.
        Bundle read = new Holder(service, "default_event_parameters").loadBundle();
        assertEquals("text", read.getString("s"));
        assertEquals(7L, read.getLong("l"));
        assertEquals(1.5, read.getDouble("d"), 0.0);
        assertArrayEquals(new int[] {1, 2}, read.getIntArray("ia"));
        assertFalse(read.containsKey("unsupported"));

        // With the array flag off, stored arrays are skipped on reading.
        arrays[0] = false;
        assertFalse(new Holder(service, "default_event_parameters").loadBundle().containsKey("ia"));

        // An empty bundle removes the stored entry; nothing stored reads back as the empty default.
        new Holder(service, "default_event_parameters").saveBundle(null);
        assertFalse(prefs.contains("default_event_parameters"));
        assertTrue(new Holder(service, "default_event_parameters").loadBundle().isEmpty());
        // An empty preference key is rejected when the Holder is built.
        assertThrows(IllegalArgumentException.class, () -> new Holder(service, ""));
    }

    @Test
    public void reportBuildersNameEveryMissingProperty() {
        // With tertiary set, the message names only the three properties still unset, in this
        // order.
        Holder process = new Holder(17);
        process.tertiary = "app";
        assertEquals("Missing required properties: pid importance defaultProcess",
                assertThrows(IllegalStateException.class, process::buildProcessEntry).getMessage());
        // Going by the message, primary, secondary and extra fill pid, importance and
        // defaultProcess.
        process.primary = 42;
        process.secondary = 100;
        process.extra = true;
        // With every property set the entry builds, and pid carries the primary value.
        assertEquals(Integer.valueOf(42), process.buildProcessEntry().pid);
    }

    /** The holder hands stream events to its handler's connect/onMessage..., and errors to its onError. */
    private static final class RecordingHandler implements ErrorHandler, eventsource.ErrorHandler {
        private final List<String> seen;

        RecordingHandler(List<String> seen) {
            this.seen = seen;
        }

        @Override
        public void connect() {
            seen.add("connect");
        }

        @Override
        public void disconnect() {
            seen.add("disconnect");
        }

        @Override
        public void onError(Throwable error) {
            seen.add("error " + error.getMessage());
        }

        /**
         * Throws for "fail" so the queue's error path, through the logger to onError, can be
         * driven.
         */
        @Override
        public void onMessage(String message) {
            seen.add("message " + message);
            if (message.equals("fail")) {
                throw new IllegalStateException("fail");
            }
        }

        @Override
        public void onValueChanged(String key, Message message) {
            seen.add("value " + key);
        }

        /**
         * The queue methods come from the interface and are no-ops, since the test calls them on
         * the Holder, not here.
         */
        @Override
        public void flushQueue() {
        }

        @Override
        public void drainQueue() {
        }

        @Override
        public void enqueueMessage(String comment) {
        }

        @Override
        public void enqueueWithCallback(String event, eventsource.MessageEvent messageEvent) {
        }
    }

    /**
     * Records only error lines into the shared list; debug output is ignored.
     */
    private static final class RecordingLogger implements EventLogger {
        private final List<String> seen;

        RecordingLogger(List<String> seen) {
            this.seen = seen;
        }

        @Override
        public void logError(String message) {
            seen.add("log " + message);
        }

        @Override
        public void logDebug(Object value, String format) {
        }
    }
}
