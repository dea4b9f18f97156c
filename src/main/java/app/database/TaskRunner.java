/*
 * Packs many unrelated deferred actions into one Runnable. The kind chosen at construction selects
 * a switch branch that casts the target and performs one step. Examples include ending gesture
 * handlers, flushing UI updates, notifying flag listeners, running a streaming reconnect loop,
 * persisting a queue to shared preferences and settling a side sheet. Kinds without a case,
 * including 1, run the default branch. Kind 0 wraps its bundle in a CallbackDispatcher and runs
 * that dispatcher's scheduling work through the store.
 */
package app.database;

import app.net.ConnectionState;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import app.gesture.FlagsHolder;
import app.gesture.TimedActivationHandler;

import app.launchdarkly.bridge.ModuleKeyListener;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.UIManagerModule;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.storage.s_2;
import com.launchdarkly.sdk.android.a0_2;
import com.reactnativepagerview.NestedScrollableHost;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.swmansion.rnscreens.ScreenContainer;
import com.swmansion.rnscreens.ScreenFragment;
import com.taboolareactnativetaboola.TaboolaModule;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicLong;

import events.BindRequest;

import app.task.PreferencesQueue;
import app.task.SettleRunnable;

import sdk.pendo.io.Pendo;
import sdk.pendo.io.PendoInternal;
import sdk.pendo.io.actions.GuideTapOnManager;
import sdk.pendo.io.actions.ToolTipVisualGuide;

public final class TaskRunner implements Runnable {
	public final int kind;
	public final Object target;

	public TaskRunner(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		// Only kind 9 uses n, as the retry counter carried from one connection attempt to the
		// next.
		int n = 0;
		switch (kind) {
			default:
				sdk.pendo.io.j8.a_2.c((sdk.pendo.io.r7.b_2) target);
				return;
			case 28:
				ToolTipVisualGuide.k((ToolTipVisualGuide) target);
				return;
			case 27:
				GuideTapOnManager.a((ViewGroup) target);
				return;
			case 26:
				PendoInternal.l((Pendo.PendoOptions) target);
				return;
			case 25:
				((io.invertase.notifee.h_2) target).call();
				return;
			case 24:
				kk.BackgroundWorker worker = (kk.BackgroundWorker) target;

				worker.process();
				return;
			case 23:
				UIManagerModule uiManager = (UIManagerModule) target;

				uiManager.getUIImplementation().dispatchViewUpdates(-1);
				return;
			case 22:
				TaboolaModule.d((ReadableMap) target);
				return;
			case 21:
				fk.FragmentWrapper wrapper = (fk.FragmentWrapper) target;

				// A null wrapper is skipped. Otherwise the view returned by m() is brought to the
				// front.
				if (wrapper != null) {
					((ScreenFragment) wrapper).m().bringToFront();
				}
				return;
			case 20:
				ScreenContainer container = (ScreenContainer) target;

				container.g();
				return;
			case 19:
				((com.facebook.react.uimanager.l_2) (o9.UiOperation) target).b();
				return;
			case 18:
				dk.RootHelper helper = (dk.RootHelper) target;

				app.gesture.GestureHandler rootHandler = helper.rootHandler;
				// Only a root handler in state 2 is activated and then ended; handlers in any
				// other state are left alone.
				if (rootHandler != null && rootHandler.state == 2) {
					rootHandler.activate(false);
					rootHandler.end();
				}
				return;
			case 17:
				RNGestureHandlerModule.a((RNGestureHandlerModule) target);
				return;
			case 16:
				app.gesture.GestureHandler flags = (FlagsHolder) target;

				flags.fail();
				return;
			case 15:
				TimedActivationHandler timed = (TimedActivationHandler) target;

				timed.activate(false);
				return;
			case 14:
				app.gesture.GestureHandler activation = (app.gesture.ActivationHandler) target;

				activation.activate(false);
				return;
			case 13:
				app.gesture.TimeoutHandler timeout = (app.gesture.TimeoutHandler) target;

				timeout.onTimeout();
				return;
			case 12:
				app.gesture.GestureHandler longPress = (app.gesture.LongPressGestureHandler) target;

				longPress.fail();
				return;
			case 11:
				NestedScrollableHost host = (NestedScrollableHost) target;

				host.setDidSetInitialIndex(true);
				return;
			case 10:
				// Emits one event per pair of flag key and listener, so a key with three listeners
				// produces three emits. Each event carries the key and that listener's id.
				for (Map.Entry entry : (Set<Map.Entry>) ((Map) target).entrySet()) {
					for (a0_2 listener : (Set<a0_2>) entry.getValue()) {
						String flagKey = (String) entry.getKey();
						ModuleKeyListener keyListener = (ModuleKeyListener) listener;
						keyListener.getClass();
						WritableMap map = Arguments.createMap();
						map.putString("flagKey", flagKey);
						map.putString("listenerId", keyListener.key);
						keyListener.module.reactContext()
								.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
								.emit("LaunchDarkly-Flag-", map);
					}
				}
				return;
			case 9:
				app.net.StreamReader reader = (app.net.StreamReader) target;

				// Event numbering starts at zero for this run. The same counter is passed to every
				// connect call and is read for each retry wait.
				AtomicLong nextEventNumber = new AtomicLong();
				try {
					// Loops until the thread is interrupted or the state reaches SHUTDOWN. The
					// first pass connects at once, moving n from 0 to 1. Each later pass first
					// waits in awaitRetry, which returns the counter for the next pass.
					while (!Thread.currentThread().isInterrupted() && reader.state.get() != ConnectionState.SHUTDOWN) {
						if (n == 0) {
							n++;
						} else {
							n = reader.awaitRetry(n, nextEventNumber.get());
						}
						reader.connect(nextEventNumber);
					}
				} catch (RejectedExecutionException e) {
					reader.activeTask = null;
					reader.logger.debug(e, "Rejected execution exception ignored: {}");
				}
				return;
			case 8:
				s_2 storageTask = (s_2) target;

				// The finally block makes the second call run even when the first throws.
				try {
					storageTask.A();
				} finally {
					storageTask.u();
				}
				return;
			case 7:
				BindRequest request = (BindRequest) target;

				// Completes the request's result with null through trySetResult, which does
				// nothing if the result was already set.
				Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
				request.completion.trySetResult(null);
				return;
			case 6:
				PreferencesQueue queue = (PreferencesQueue) target;
				// Holds the deque's lock while writing, so the saved string matches one consistent
				// snapshot. A separator follows every item, so items a and b with separator ","
				// are saved as "a,b,". commit() writes synchronously.
				synchronized ((ArrayDeque) queue.queue) {
					SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
					String key = (String) queue.key;
					StringBuilder sb = new StringBuilder();
					for (String item : (ArrayDeque<String>) queue.queue) {
						sb.append(item);
						sb.append((String) queue.separator);
					}
					editor.putString(key, sb.toString()).commit();
				}
				return;
			case 5:
				fh.InstallationsClient installations = (fh.InstallationsClient) target;

				installations.refresh(false);
				return;
			case 4:
				gf.DropdownMenuDelegate delegate = (gf.DropdownMenuDelegate) target;

				// Sets the delegate's checked state and popupShowing field to whether the dropdown
				// popup is showing right now.
				boolean popupShowing = delegate.textView.isPopupShowing();
				delegate.setChecked(popupShowing);
				delegate.popupShowing = popupShowing;
				return;
			case 3:
				((gf.ClearIconDelegate) target).animateIcon(true);
				return;
			case 2:
				SettleRunnable settle = (SettleRunnable) target;

				// posted is cleared first so that a new settle can be posted. While the drag
				// helper still reports movement, the runnable is re-posted through
				// continueSettlingToState. Once settling is done, the target state is applied only
				// if side.h equals 2.
				settle.posted = false;
				final ViewDragHelper dragHelper = ((SideSheetBehavior) settle.behavior).i;
				if (dragHelper != null && dragHelper.continueSettling(true)) {
					settle.continueSettlingToState(settle.targetState);
					return;
				}
				final SideSheetBehavior side = (SideSheetBehavior) settle.behavior;
				if (side.h == 2) {
					side.b(settle.targetState);
				}
				return;
			case 0:
				// The kind-1 dispatcher reaches CallbackDispatcher's default execute branch, which
				// loads transport contexts and schedules each. It is run through runGuarded on the
				// bundle's sink, cast to the SQL store.
				ComponentBundle bundle = (ComponentBundle) target;

				bundle.getClass();
				CallbackDispatcher dispatcher = new CallbackDispatcher(bundle, 1);
				((eb.SqlEventStore) bundle.sink).runGuarded(dispatcher);
				return;
		}
	}
}
