/*
 * Bundles many unrelated one-shot actions into one Runnable type. The action code picks a switch
 * branch, which casts target and argument to the types that branch expects and does a single step.
 * The branches cover handler callbacks, LaunchDarkly events sent to JavaScript, stream shutdown,
 * status-bar styling, queuing and flushing on an event dispatcher, starting an activity, and calls
 * to static helpers.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import app.notifee.core.Logger;

import app.launchdarkly.bridge.ModuleKeyCallback;
import app.launchdarkly.bridge.ModuleKeyReceiver;

import callbacks.ResultCallback;

import checks.KotlinChecks;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.android.e0_2;
import com.launchdarkly.sdk.android.n0_2;
import com.launchdarkly.sdk.android.r_2;
import com.launchdarkly.sdk.android.w0_2;
import com.launchdarkly.sdk.android.x_2;
import com.reactnativesystemnavigationbar.SystemNavigationBarModule;
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager;

import dispatch.EventDispatcher;

import events.Holder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import model.BridgeEvent;

import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.VisualGuideBase;
import sdk.pendo.io.listeners.glide.GlideListener;
import sdk.pendo.io.views.custom.videoplayer.PendoYoutubePlayer;

/**
 * Runs one of several small deferred actions, chosen by {@code action}, on a target
 * object with one argument.
 */
public class MainThreadTask implements Runnable {
    /**
     * Selects the switch branch; any value other than 0 to 16, including a negative one, falls to
     * the default branch.
     */
    public final int action;
    /**
     * Its runtime type must match what the chosen branch casts it to, or run throws
     * ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public MainThreadTask(int i, Object target, Object argument) {
        this.action = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object argument = this.argument;
        Object target = this.target;
        switch (action) {
            case 0:
                Holder holder = (Holder) target;
                String message = (String) argument;
                try {
                    ((ErrorHandler) holder.extra).onMessage(message);
                    return;
                } catch (Exception e) {
                    // Handler failures are passed to the holder rather than thrown on the running
                    // thread.
                    holder.handleEventError(e);
                    return;
                }
            case 1:
                ((com.launchdarkly.sdk.android.i_2) target).getClass();
                try {
                    // Lowers the current thread's priority before the argument runs. Any failure
                    // is ignored, so the runnable still runs at the old priority.
                    Process.setThreadPriority(10);
                } catch (Throwable unused) {
                }
                ((Runnable) argument).run();
                return;
            case 2:
                ModuleKeyCallback callback = (ModuleKeyCallback) ((n0_2) target);
                r_2 mode = (r_2) argument;
                WritableMap modeEvent = Arguments.createMap();
                // The mode is turned into text by the client module before it is sent, and
                // listenerId lets the JavaScript side route the event to the callback that
                // registered it.
                modeEvent.putString("connectionMode", LaunchdarklyReactNativeClientModule.d().h(mode));
                modeEvent.putString("listenerId", callback.key);
                callback.module.reactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("LaunchDarkly-Connection-Mode-", modeEvent);
                return;
            case 3:
                ((n0_2) target).getClass();
                return;
            case 4:
                x_2 flagNotifier = (x_2) target;
                List list = (List) argument;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so receivers added or removed
                // during the loop do not cause ConcurrentModificationException.
                Iterator it = ((CopyOnWriteArrayList<e0_2>) flagNotifier.e).iterator();
                while (it.hasNext()) {
                    ModuleKeyReceiver receiver = (ModuleKeyReceiver) ((e0_2) it.next());
                    // Each receiver gets its own newly built map and array, and the event carries
                    // that receiver's key as listenerId.
                    WritableMap flagsEvent = Arguments.createMap();
                    flagsEvent.putArray("flagKeys", Arguments.fromList(list));
                    flagsEvent.putString("listenerId", receiver.key);
                    receiver.module.reactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("LaunchDarkly-All-Flags-", flagsEvent);
                }
                return;
            case 5:
                w0_2 processor = (w0_2) target;
                ResultCallback onStopped = (ResultCallback) argument;
                // Closing the connection and clearing both fields happen under the processor's
                // lock, so no other code synchronized on it sees them half reset.
                synchronized (processor) {
                    StreamConnection connection = processor.a;
                    if (connection != null) {
                        connection.close();
                    }
                    processor.k = false;
                    processor.a = null;
                    processor.p_2.k("Stopped.");
                }
                // The callback runs after the lock is released, and a null callback is allowed.
                if (onStopped != null) {
                    onStopped.onSuccess(null);
                    return;
                }
                return;
            case 6:
                SystemNavigationBarModule.h((Window) target, (Integer) argument);
                return;
            case 7:
                SharedTransitionManager.b((SharedTransitionManager) target, (ViewParent) argument);
                return;
            case 8:
                Activity activity = (Activity) target;
                String style = (String) argument;
                KotlinChecks.requireParameter(style, "$style");
                View decorView = activity.getWindow().getDecorView();
                KotlinChecks.requireValue(decorView, "activity.window.decorView");
                // Only the exact string "dark" turns on light-status-bar appearance, which draws
                // dark icons. Any other value, such as "light", turns it off.
                new WindowInsetsControllerCompat(activity.getWindow(), decorView).setAppearanceLightStatusBars(KotlinChecks.areEqual(style, "dark"));
                return;
            case 9:
                EventDispatcher dispatcher = (EventDispatcher) target;
                BridgeEvent event = (BridgeEvent) argument;
                // The key check and the dispatch both run under the listeners lock, so they see
                // the same map.
                synchronized (dispatcher.listeners) {
                    Map map = dispatcher.listeners;
                    String name = event.getName();
                    // Queue the event when nobody listens for it yet or delivery fails
                    if (!map.containsKey(name) || !dispatcher.dispatch(event)) {
                        dispatcher.pendingEvents.add(event);
                    }
                }
                return;
            case 10:
                EventDispatcher readyDispatcher = (EventDispatcher) target;
                readyDispatcher.ready = (Boolean) argument;
                // The flush runs after the field is written, so it sees the new ready value.
                readyDispatcher.flush();
                return;
            case 11:
                EventDispatcher contextDispatcher = (EventDispatcher) target;
                ReactContext reactContext = (ReactContext) argument;
                contextDispatcher.reactContext = reactContext;
                // The flush runs after the context is stored, so it can use the new context.
                contextDispatcher.flush();
                return;
            case 12:
                Context context = (Context) target;
                Intent intent = (Intent) argument;
                try {
                    // Errors from startActivity are logged and swallowed, so a bad intent does not
                    // throw on this thread.
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Logger.e("IntentUtils", "An error occurred whilst trying to start activity on Ui Thread", e);
                    return;
                }
            case 13:
                // Branches 13 to 16 and the default only pass target and argument to static
                // helpers, casting them first.
                VisualGuideBase.a((VisualGuideBase) target, (PendoCommand) argument);
                return;
            case 14:
                GlideListener.a((GlideListener) target, (Drawable) argument);
                return;
            case 15:
                sdk.pendo.io.p8.e_2.b((View) target, (sdk.pendo.io.p8.e_2) argument);
                return;
            case 16:
                sdk.pendo.io.q8.c.e((Activity) target, (Intent) argument);
                return;
            default:
                PendoYoutubePlayer.a((PendoYoutubePlayer) target, (String) argument);
                return;
        }
    }
}
