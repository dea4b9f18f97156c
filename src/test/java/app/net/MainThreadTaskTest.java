/*
 * MainThreadTask carries an action number, a target and an argument; each test posts it to the
 * main looper through post() and then checks the target or the events the React context emitted.
 * The context's event emitter appends "name data" strings to events and reports an active
 * instance, and the JavaOnlyArguments shadow lets Arguments build maps and arrays without React
 * Native's native library. The actions cover LaunchDarkly connection mode, all-flags listeners and
 * stream stop, Firebase event dispatch, window bar colors and activity starts.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.core.view.WindowInsetsControllerCompat;

import app.launchdarkly.bridge.ModuleKeyCallback;
import app.launchdarkly.bridge.ModuleKeyReceiver;
import app.main.MainApplication;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.android.r_2;
import com.launchdarkly.sdk.android.w0_2;
import com.launchdarkly.sdk.android.x_2;

import dispatch.EventDispatcher;

import model.BridgeEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** MainThreadTask's actions, posted to the main looper as their callers post them, reach their targets. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainThreadTaskTest.JavaOnlyArguments.class, instrumentedPackages = "com.facebook.react.bridge")
public class MainThreadTaskTest {

    /** React Native's native maps need its JNI library, which the host can't load: the maps are JavaScript-only ones here. */
    @Implements(Arguments.class)
    public static class JavaOnlyArguments {
        @Implementation
        protected static WritableMap createMap() {
            // Every map built through Arguments is a JavaOnlyMap, whose toString gives the
            // "{key=value}" text the assertions compare.
            return new JavaOnlyMap();
        }

        @Implementation
        protected static WritableArray fromList(List list) {
            return JavaOnlyArray.from(list);
        }
    }

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final BridgeReactContext context = new BridgeReactContext(app) {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
            // Any module class asked for is answered with this emitter, which records the event
            // name and its data as one string.
            return (T) (DeviceEventManagerModule.RCTDeviceEventEmitter)
                    (name, data) -> events.add(name + " " + data);
        }

        @Override
        public boolean hasActiveReactInstance() {
            return true;
        }
    };

    private static void post(int action, Object target, Object argument) {
        // Draining the looper right after posting runs the task before post returns, so each
        // assertion sees its effects.
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(action, target, argument));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchDarklyStatusFlagsAndStreamStopReachTheirTargets() {
        LaunchdarklyReactNativeClientModule module = null;
        // Package 3 builds the LaunchDarkly module; the loop keeps the last module it returns.
        for (NativeModule each : app.getPackages().get(3).createNativeModules(context)) {
            module = (LaunchdarklyReactNativeClientModule) each;
        }
        // Action 2 sends the connection mode to the callback's listener id.
        post(2, new ModuleKeyCallback(module, "status-1"), r_2.STREAMING);
        x_2 notifier = new x_2();
        notifier.e.add(new ModuleKeyReceiver(module, "all-1"));
        notifier.e.add(new ModuleKeyReceiver(module, "all-2"));
        // Action 4 sends the same flag keys to every receiver, once each and in the order they
        // were added.
        post(4, notifier, Arrays.asList("autoplay", "volume"));
        assertEquals(Arrays.asList(
                "LaunchDarkly-Connection-Mode- {listenerId=status-1, connectionMode=\"STREAMING\"}",
                "LaunchDarkly-All-Flags- {listenerId=all-1, flagKeys=[autoplay, volume]}",
                "LaunchDarkly-All-Flags- {listenerId=all-2, flagKeys=[autoplay, volume]}"), events);

        // Stopping the stream closes and drops its connection; the callback's task gets null.
        w0_2 processor = new w0_2();
        StreamConnection connection = new StreamConnection("stream");
        processor.a = connection;
        processor.k = true;
        results.ResultSource source = new results.ResultSource();
        // Action 5 stops the stream and completes the source's task through the callback.
        post(5, processor, new callbacks.ResultCallback(source, null));
        assertTrue(connection.closed);
        assertNull(processor.a);
        assertFalse(processor.k);
        assertTrue(source.task.isSuccessful());
        assertNull(source.task.getResult());
    }

    @Test
    public void firebaseEventsWaitForAListenerAReadyScriptAndAContext() {
        EventDispatcher dispatcher = new EventDispatcher();
        BridgeEvent event = new BridgeEvent("messaging_message_received", new JavaOnlyMap());
        // The event is posted before any listener exists and stays pending.
        post(9, dispatcher, event);
        dispatcher.addListener("messaging_message_received");
        // A listener and action 10 with true still do not deliver it; no context has been given
        // yet.
        post(10, dispatcher, true);
        assertEquals(Arrays.asList(event), dispatcher.pendingEvents);
        assertTrue(events.isEmpty());

        // Action 11 hands over the context, and the pending event is emitted and removed.
        post(11, dispatcher, context);
        assertTrue(dispatcher.pendingEvents.isEmpty());
        // An event with no listener stays pending even once a context is present.
        post(9, dispatcher, new BridgeEvent("other", new JavaOnlyMap()));
        assertEquals(1, dispatcher.pendingEvents.size());
        assertEquals(Arrays.asList("messaging_message_received {}"), events);
    }

    @Test
    public void windowBarsAndActivityStartsRunOnTheMainLooper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Action 6 sets the navigation bar to the given color.
        post(6, activity.getWindow(), Color.RED);
        assertEquals(Color.RED, activity.getWindow().getNavigationBarColor());
        WindowInsetsControllerCompat bars = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
        // "dark" turns light status bar appearance on and "light" turns it off.
        post(8, activity, "dark");
        assertTrue(bars.isAppearanceLightStatusBars());
        post(8, activity, "light");
        assertFalse(bars.isAppearanceLightStatusBars());

        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Action 12 starts the intent from the given context; the NEW_TASK flag is what Android
        // requires to start an activity from a non-activity context.
        post(12, app, intent);
        assertEquals(intent, shadowOf(app).getNextStartedActivity());
        // A start that fails is logged; nothing escapes run.
        post(12, new ContextWrapper(app) {
            @Override
            public void startActivity(Intent started) {
                // This start always throws, to show that action 12 logs the failure instead of
                // letting it out of run.
                throw new IllegalStateException("no activity");
            }
        }, intent);
    }
}
