/*
 * One object holds an opcode and two captured values, and implements many single-method callback
 * interfaces. Each interface method casts the two values to the types it needs, then either passes
 * them to a static helper or does the work itself. Four methods switch on the opcode: accept,
 * execute, invoke and perform. The others ignore it. So whoever builds an instance must pair the
 * opcode and value types with the interface it will be called through, or a cast fails at callback
 * time. The inline work covers building and showing a notification, running scheduled notification
 * work, deleting stored events, recording dropped events and sending player events to analytics
 * listeners.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import support.NotificationRecord;
import support.EventPoster;

import android.animation.Animator;
import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.notifee.core.BlockStateBroadcastReceiver;
import app.notifee.core.ForegroundService;
import app.notifee.core.Logger;
import app.notifee.core.event.BlockStateEvent;
import app.notifee.core.event.NotificationEvent;
import app.notifee.core.interfaces.MethodCallResult;
import app.notifee.core.model.NotificationAndroidModel;
import app.notifee.core.model.NotificationModel;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.FlagSet;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.b_2;
import com.facebook.imagepipeline.image.EncodedImage;
import com.google.android.gms.internal.pal.ba_2;
import com.swmansion.reanimated.keyboardObserver.ReanimatedKeyboardEventListener;

import db.ThumbnailSurrogate;

import compat.ContextHelper;

import persistence.EventStore;

import signals.Signal;
import signals.SignalListener;

import external.sdk.pendo.io.mozilla.javascript.Context;
import external.sdk.pendo.io.mozilla.javascript.ContextAction;
import external.sdk.pendo.io.mozilla.javascript.Script;
import external.sdk.pendo.io.mozilla.javascript.optimizer.OptRuntime;
import external.sdk.pendo.io.yoyo.YoYo;

import notifications.NotificationDispatcher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import events.TaskRegistry;

import async.PendingResult;

import org.json.JSONException;

import collect.FrozenListBuilder;
import collect.ListCursor;
import collect.ListSupport;
import collect.Ranking;
import collect.FrozenList;

import sdk.pendo.io.actions.GuidesManager;
import sdk.pendo.io.actions.VisualAnimationManager;
import sdk.pendo.io.actions.VisualGuideBase;
import sdk.pendo.io.actions.handlers.PendoGlobalCommandHandler;
import sdk.pendo.io.fullscreen.i_2;
import sdk.pendo.io.models.GuideStatus;
import sdk.pendo.io.models.Quadruple;
import sdk.pendo.io.models.StepModel;
import sdk.pendo.io.o5.e_2;
import sdk.pendo.io.p8.f_2;
import sdk.pendo.io.urls.d_2;
import sdk.pendo.io.urls.g0_2;
import sdk.pendo.io.urls.k_2;

import records.BlockStateRequest;
import records.DroppedEvent;

import tasks.Continuation;
import tasks.Task;

import guard.GuardedAction;

import io.ByteSink;

import imaging.EncodedImageWriter;

import checks.Checks;

import parcel.BundleCodec;

import metrics.DropReason;

import callbacks.ResultCallback;

/**
 * Which fields a call reads depends only on the interface method invoked. In the switching
 * methods, any opcode not matched by a case runs that method's default branch.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, MethodCallResult, Continuation, ListenerSet.IterationFinishedEvent, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, GuardedAction, SignalListener, OnApplyWindowInsetsListener, ContextAction, e_2, YoYo.AnimatorCallback {
    /**
     * Read only by accept, execute, invoke and perform. A value with no case of its own falls to
     * the default branch there.
     */
    public final int opcode;
    /**
     * Untyped first captured value. Every method casts it to a concrete type, so a wrong type
     * shows up as a ClassCastException only when the callback runs.
     */
    public final Object target;
    /**
     * Untyped second captured value, cast per method just like target.
     */
    public final Object extra;

    /**
     * Stores the three arguments without checks. The fields are final, so one instance always
     * serves the same pairing.
     */
    public a_2(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Builds one list entry for each index from 0 up to trackGroup.f. Each entry gets the period
     * index, the group, that index, the parameters from target, support at that index, and the
     * language string from extra. For example, if trackGroup.f is 3, the result has three entries
     * built with support[0], support[1] and support[2].
     */
    @Override // com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final FrozenList a(int periodIndex, TrackGroup trackGroup, int[] support) {
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.target;
        String preferredLanguage = (String) this.extra;
        Ranking ranking = DefaultTrackSelector.k;
        ListCursor cursor = ListSupport.defaultCursor;
        FrozenListBuilder builder = new FrozenListBuilder();
        // support is indexed by the same counter, so it must have at least trackGroup.f elements
        // or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < trackGroup.f; i++) {
            builder.add(new b_2(periodIndex, trackGroup, i, parameters, support[i], preferredLanguage));
        }
        return builder.build();
    }

    /**
     * Opcodes 23 and 25 to 28 each pick a helper. Every other opcode, including 24, takes the
     * default branch. Each branch passes target first, extra second and the accepted value last,
     * cast to that branch's types.
     */
    @Override
    public final void accept(Object obj) throws JSONException {
        int earliestExpireTimeMs = this.opcode;
        Object obj2 = this.extra;
        Object expirationTime = this.target;
        switch (earliestExpireTimeMs) {
            case 23:
                GuidesManager.c((Quadruple) expirationTime, (WeakReference) obj2, (GuideStatus) obj);
                return;
            case 25:
                PendoGlobalCommandHandler.a((String) expirationTime, (StepModel) obj2, (Boolean) obj);
                return;
            case 26:
                sdk.pendo.io.i8.a_2.q((sdk.pendo.io.i8.a_2) expirationTime, (i_2) obj2, (Boolean) obj);
                return;
            case 27:
                f_2.k((f_2) expirationTime, (Activity) obj2, (g0_2) obj);
                return;
            case 28:
                d_2.c((String) expirationTime, (String) obj2, (String) obj);
                return;
            // Catch-all branch for any opcode without its own case.
            default:
                k_2.a_2.b((k_2.a_2) expirationTime, (ResultCallback) obj2, (sdk.pendo.io.q6.a_2) obj);
                return;
        }
    }

    /**
     * Hands the pending value, the tag and the completer to one helper. Whatever that helper
     * returns goes back to CallbackToFutureAdapter unchanged.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        PendingResult pending = (PendingResult) this.target;
        Object tag = this.extra;
        return CoroutineAdapterKt.a(pending, tag, completer);
    }

    /**
     * Copies the encoded image's stream into the sink using the writer's stream helper. Target
     * must be the image and extra the writer.
     */
    public final void writeImageTo(ByteSink b) throws IOException {
        EncodedImage snapshot = (EncodedImage) this.target;
        EncodedImageWriter writer = (EncodedImageWriter) this.extra;
        // Both values are checked before the stream is opened, so a missing writer or image fails
        // before any byte is written.
        Checks.checkParameter(writer, "this$0");
        Checks.checkNotNull(snapshot);
        InputStream inputStream = snapshot.getInputStream();
        // A null stream ends the call with IllegalStateException, so nothing reaches the sink.
        if (inputStream == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        writer.streams.copy(inputStream, b);
    }

    /**
     * Sends the signal to two listeners in turn, target first, then extra. If the first throws,
     * the second never receives it.
     */
    @Override // signals.SignalListener
    public final void forward(Signal otherListener) {
        SignalListener first = (SignalListener) this.target;
        first.forward(otherListener);
        ((SignalListener) this.extra).forward(otherListener);
    }

    /**
     * Passes the finished animator on, together with the manager and guide held by this object.
     */
    @Override // external.sdk.pendo.io.yoyo.YoYo.AnimatorCallback
    public final void call(Animator animator) {
        VisualAnimationManager.b((VisualAnimationManager) this.target, (VisualGuideBase) this.extra, animator);
    }

    /**
     * Opcode 17 deletes stored events. Every other opcode records dropped events. Both branches
     * return null.
     */
    @Override
    public final Object execute() {
        int earliestExpireTimeMs = this.opcode;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (earliestExpireTimeMs) {
            case 17:
                ThumbnailSurrogate surrogate = (ThumbnailSurrogate) obj2;
                Iterable events = (Iterable) obj;
                EventStore eventStore = (EventStore) surrogate.eventStore;
                eventStore.getClass();
                // An empty iterable skips the statement entirely, so no SQL is compiled or run
                // when there is nothing to delete.
                if (events.iterator().hasNext()) {
                    // The id list text from toIdList is appended directly after "in" to form the
                    // WHERE clause.
                    String idList = EventStore.toIdList(events);
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + idList).execute();
                }
                break;
            default:
                // Each map entry has a transport context id as its key and an Integer as its
                // value. A null value would throw when unboxed.
                ThumbnailSurrogate dropSurrogate = (ThumbnailSurrogate) obj2;
                Map eventsToDrop = (Map) obj;
                dropSurrogate.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) eventsToDrop.entrySet()) {
                    // The Integer is widened to long and becomes the first DroppedEvent argument.
                    // For example, entry "ctx" mapped to 5 records DroppedEvent(5, "ctx",
                    // INVALID_PAYLOD).
                    long id = ((Integer) entry.getValue()).intValue();
                    DropReason event = DropReason.INVALID_PAYLOD;
                    String transportContextId = (String) entry.getKey();
                    // The metrics store is read from the surrogate again on every entry, not
                    // cached before the loop.
                    EventStore metricsStore = (EventStore) dropSurrogate.metricsStore;
                    metricsStore.getClass();
                    metricsStore.recordDroppedEvent(new DroppedEvent(id, transportContextId, event));
                }
                break;
        }
        return null;
    }

    /**
     * Called once per listener, with obj being that listener. Cases 6, 9, 10 and 13, plus the
     * default, pass the event time from target and the payload from extra. Cases 5, 7, 8, 11 and
     * 12 call no-argument methods and read neither field.
     */
    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int earliestExpireTimeMs = this.opcode;
        Object audioSessionId = this.extra;
        Object obj2 = this.target;
        switch (earliestExpireTimeMs) {
            case 5:
                ((AnalyticsListener) obj).d0();
                break;
            case 6:
                ((AnalyticsListener) obj).I((AnalyticsListener.EventTime) obj2, (Metadata) audioSessionId);
                break;
            case 7:
                ((AnalyticsListener) obj).z0();
                break;
            case 8:
                ((AnalyticsListener) obj).x0();
                break;
            case 9:
                ((AnalyticsListener) obj).Z((AnalyticsListener.EventTime) obj2, (PlaybackParameters) audioSessionId);
                break;
            case 10:
                ((AnalyticsListener) obj).E((AnalyticsListener.EventTime) obj2, (Tracks) audioSessionId);
                break;
            case 11:
                ((AnalyticsListener) obj).A0();
                break;
            case 12:
                ((AnalyticsListener) obj).U();
                break;
            case 13:
                ((AnalyticsListener) obj).z((AnalyticsListener.EventTime) obj2, (AudioAttributes) audioSessionId);
                break;
            // Catch-all for any opcode outside 5 to 13. The VideoSize callback runs before the
            // following no-argument call, in that order.
            default:
                ((AnalyticsListener) obj).M((AnalyticsListener.EventTime) obj2, (VideoSize) audioSessionId);
                int sizeValue = ((VideoSize) audioSessionId).f;
                ((AnalyticsListener) obj).I0();
                break;
        }
    }

    /**
     * Runs after the listener set finishes iterating. It wraps the collected flags with the
     * collector's t0 into one Events object and gives it to the sink along with the player.
     */
    @Override // com.bitmovin.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void j(Object sink, FlagSet flags) {
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.target;
        Player player = (Player) this.extra;
        ((AnalyticsListener) sink).e0(player, new AnalyticsListener.Events(flags, collector.t0));
    }

    /**
     * The insets returned by the helper are what the view system receives as this listener's
     * result.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return ReanimatedKeyboardEventListener.b((ReanimatedKeyboardEventListener) this.target, (View) this.extra, view, windowInsets);
    }

    /**
     * Target is the worker's completer and extra the block-state request. An error is logged and
     * the work is completed as success. Otherwise a BlockStateEvent is posted carrying the request
     * type, the received bundle and the blocked flag. Completion on that path travels through a
     * callback built from the request's own completer, not through target.
     */
    @Override // app.notifee.core.interfaces.MethodCallResult
    public final void onComplete(Exception exc, Object obj) {
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.target;
        BlockStateRequest request = (BlockStateRequest) this.extra;
        Bundle bundle = (Bundle) obj;
        int i = BlockStateBroadcastReceiver.a;
        if (exc != null) {
            Logger.e("BlockState", "Failed getting channel or channel group bundle, received error: ", exc);
            completer.set(ListenableWorker.Result.success());
            return;
        }
        // The request's completer is wrapped with mode 1 so the event's receiver can finish the
        // request.
        CallbackToFutureAdapter.Completer requestCompleter = (CallbackToFutureAdapter.Completer) request.completer;
        androidx.core.view.inputmethod.a_2 callback = new androidx.core.view.inputmethod.a_2(requestCompleter, 1);
        EventPoster.post(new BlockStateEvent(request.type, bundle, request.blocked, callback));
    }

    /**
     * Forwards the string array, the script and the supplied context to one helper and returns its
     * result.
     */
    @Override // external.sdk.pendo.io.mozilla.javascript.ContextAction
    public final Object run(Context context) {
        return OptRuntime.a((String[]) this.target, (Script) this.extra, context);
    }

    /**
     * Opcode 2 finishes building and shows a notification. Opcode 3 turns a stored record into a
     * displayed notification. Every other opcode removes a pending registry entry.
     */
    @Override // tasks.Continuation
    public final Object perform(Task task) {
        int earliestExpireTimeMs = this.opcode;
        Bundle bundle = null;
        Object result = null;
        switch (earliestExpireTimeMs) {
            // The task result must be a NotificationCompat.Builder. The model is stored under
            // "notifee.notification", and the trigger under "notifee.trigger" only when one
            // exists.
            case 2: {
                NotificationModel notificationModel = (NotificationModel) this.target;
                Bundle triggerBundle = (Bundle) this.extra;
                ExecutorService executor = NotificationDispatcher.executor;
                NotificationCompat.Builder builder = (NotificationCompat.Builder) task.getResult();
                Bundle extras = new Bundle();
                extras.putBundle("notifee.notification", notificationModel.toBundle());
                if (triggerBundle != null) {
                    extras.putBundle("notifee.trigger", triggerBundle);
                }
                builder.addExtras(extras);
                Notification notification = builder.build();
                // This value is used as the notification id both for the foreground service intent
                // and for notify.
                int hashCode = notificationModel.b();
                NotificationAndroidModel androidModel = notificationModel.a();
                // Looping sound ORs bit 4 into the built notification's flags.
                if (androidModel.getLoopSound()) {
                    notification.flags |= 4;
                }
                // Each extra flag is ORed in, so order and duplicates make no difference. For
                // example, flags {2, 32} add 34.
                if (androidModel.getFlags() != null && androidModel.getFlags().length > 0) {
                    int[] flags = androidModel.getFlags();
                    int length = flags.length;
                    for (int i = 0; i < length; i++) {
                        notification.flags = flags[i] | notification.flags;
                    }
                }
                // The screen is woken only when the device is not already interactive.
                if (androidModel.getLightUpScreen()) {
                    PowerManager powerManager = (PowerManager) ba_2.a_5.getSystemService("power");
                    if (!Boolean.valueOf(powerManager.isInteractive())) {
                        // The combined level and flags value turns the screen on as part of
                        // acquiring. Both locks are released right after acquiring; the screen
                        // then stays on for the usual timeout.
                        PowerManager.WakeLock screenLock = powerManager.newWakeLock(805306394, "Notifee:lock");
                        screenLock.acquire();
                        screenLock.release();
                        PowerManager.WakeLock cpuLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Notifee:cpuLock");
                        cpuLock.acquire();
                        cpuLock.release();
                    }
                }
                // Foreground-service notifications are handed to ForegroundService with the id,
                // the built notification and the model bundle. All others are posted directly.
                if (androidModel.getAsForegroundService()) {
                    Bundle notificationBundle = notificationModel.toBundle();
                    String foregroundServiceField = ForegroundService.f;
                    Intent intent = new Intent(ba_2.a_5, ForegroundService.class);
                    intent.setAction("app.notifee.core.ForegroundService.START");
                    intent.putExtra("hashCode", hashCode);
                    intent.putExtra("notification", notification);
                    intent.putExtra("notificationBundle", notificationBundle);
                    // From API 26, background apps must start such services with
                    // startForegroundService. Older versions use startService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextHelper.startForegroundService(ba_2.a_5, intent);
                    } else {
                        ba_2.a_5.startService(intent);
                    }
                } else {
                    // A notification with the same tag and id replaces the one already shown.
                    NotificationManagerCompat.from(ba_2.a_5).notify(androidModel.getTag(), hashCode, notification);
                }
                // The event is posted after the notification is shown or the service is started,
                // whichever path ran.
                EventPoster.post(new NotificationEvent(3, notificationModel));
                return null;
            }
            // Bytes from the task's record are preferred. If the record or its bytes are null, the
            // "notification" entry of the work input data is used instead, with a warning.
            case 3: {
                Data inputData = (Data) this.target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.extra;
                ExecutorService executor = NotificationDispatcher.executor;
                NotificationRecord record = (NotificationRecord) task.getResult();
                byte[] notificationBytes;
                if (record == null || (notificationBytes = record.notificationBytes) == null) {
                    // Fall back to the notification stored in the work input data
                    notificationBytes = inputData.getByteArray("notification");
                    // With no data from either source, the work is completed as success and null
                    // is returned without showing anything.
                    if (notificationBytes == null) {
                        Logger.w("NotificationManager",
                                "Attempted to handle doScheduledWork but no notification data was found.");
                        completer.set(ListenableWorker.Result.success());
                        return result;
                    }
                    Logger.w("NotificationManager",
                            "The trigger notification was created using an older version, please consider recreating the notification.");
                }
                Bundle notificationBundle = BundleCodec.fromBytes(notificationBytes);
                NotificationModel model = new NotificationModel(notificationBundle);
                // Trigger bytes come only from the record. On the fallback path, or when the
                // record has none, the trigger bundle stays null.
                byte[] triggerBytes = record != null ? record.triggerBytes : null;
                if (triggerBytes != null) {
                    bundle = BundleCodec.fromBytes(triggerBytes);
                    result = bundle;
                }
                // The return value is whatever displayNotification gives for this trigger bundle
                // and model.
                result = NotificationDispatcher.displayNotification(bundle, model);
                return result;
            }
            // Removes the key from the registry's pending map while holding the registry's lock,
            // so other code touching that map must lock the same object. Returns the same task, so
            // a later continuation sees its original outcome.
            default: {
                TaskRegistry registry = (TaskRegistry) this.target;
                String key = (String) this.extra;
                synchronized (registry) {
                    registry.pending.remove(key);
                    return task;
                }
            }
        }
    }
}
