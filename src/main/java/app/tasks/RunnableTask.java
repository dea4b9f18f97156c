/*
 * Runs one of many deferred actions on a single target object, picked by an integer type in run().
 * Each case casts target to the class that case expects, so type and target must match or the cast
 * throws ClassCastException. Most constructions go through the general (object, type) constructor,
 * while two constructors fix the type themselves: 26 for an app-set-ID cleanup and 4 for a
 * constrained executor. The actions include posting a download message, draining an event queue,
 * running executor workers, batch release, frame callbacks, dev reloads, cast state updates,
 * app-set-ID expiry and periodic feature-usage uploads.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.cast.b7_2;
import com.google.android.gms.internal.cast.c2_2;
import com.google.android.gms.internal.cast.i7_2;
import com.google.android.gms.internal.cast.l1_2;
import com.google.android.gms.internal.cast.l5_2;
import com.google.android.gms.internal.cast.m1_2;
import com.google.android.gms.internal.cast.n1_2;
import com.google.android.gms.internal.cast.r1_2;
import com.google.android.gms.internal.cast.v1_2;
import com.google.android.gms.internal.cast.x4_2;

import animation.InactivityCheckingBackend;
import appset.AppSetIdCleanup;
import cache.FrameCache;
import cacheimpl.ClearableFrameCache;
import castcontrol.ActivityCallback;
import choreographer.FrameCallbackPoster;
import choreographer.FrameCallbackWrapper;
import clock.MonotonicClock;
import connection.ServiceConnector;
import controller.ReleasableController;
import dispatch.EventDispatcher;
import dispatch.QueuedEvent;
import drawable.AnimatedDrawable;
import executor.ConstrainedExecutor;
import layout.ViewUpdater;
import logging.FrameworkLog;
import media.MediaService;
import media.MediaTask;
import player.PlayerController;
import release.DeferredReleaser;
import release.Releasable;
import scheduler.DelayedAction;
import session.SessionState;
import ui.UiController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runnable that performs one of several deferred actions, selected by {@code type}, on {@code target}.
 */
public final class RunnableTask implements Runnable {
    /**
     * Not final, so it can change after construction; values 0–28 select a case and any other
     * value, including negatives, falls to the default branch.
     */
    public int type;
    public final Object target;

    /**
     * Fixes type 26, the expiry check for the stored app set ID.
     */
    public RunnableTask(AppSetIdCleanup obj) {
        this.type = 26;
        this.target = obj;
    }

    /**
     * Used by case 6: under the target's monitor, clears cached frames once idle time exceeds the
     * threshold, otherwise schedules another check; e.g. threshold 2000, now 10000, last active
     * 7000 gives 3000 > 2000 and clears, while last active 9000 gives 1000 and reschedules.
     */
    private void checkInactivity() {
        synchronized (target) {
            ((InactivityCheckingBackend) target).inactivityCheckScheduled = false;
            if (((MonotonicClock) ((InactivityCheckingBackend) target).clock).now() - ((InactivityCheckingBackend) target).lastActiveTime > ((InactivityCheckingBackend) target).inactivityThresholdMs) {
                FrameCache frameCache = ((InactivityCheckingBackend) target).frameCache;
                // A null cache means nothing is cleared, and a non-null one must be a
                // ClearableFrameCache or the cast fails.
                if (frameCache != null) {
                    ((ClearableFrameCache) frameCache).clear();
                }
            } else {
                ((InactivityCheckingBackend) target).scheduleInactivityCheck();
            }
        }
    }

    /**
     * The caller must pass a target whose class matches what the chosen case casts to.
     */
    public RunnableTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public RunnableTask(ConstrainedExecutor executor) {
        this(executor, 4);
    }

    @Override
    public final void run() {
        // Only case 5 uses this as its loop index.
        int i = 0;
        switch (type) {
            case 0: {
                DownloadRequest request = (DownloadRequest) target;
                // Sends code 1314 to the request's handler with the download manager ID in the
                // bundle under "downloadManagerId".
                Message obtainMessage = request.handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putLong("downloadManagerId", request.downloadManagerId);
                obtainMessage.setData(bundle);
                obtainMessage.what = 1314;
                request.handler.sendMessage(obtainMessage);
                return;
            }
            case 1: {
                com.bumptech.glide.h_2 glideTarget = (com.bumptech.glide.h_2) target;
                glideTarget.A.h(glideTarget);
                return;
            }
            case 2: {
                // This case never returns, so the thread running it stays in the dispatch loop.
                EventDispatcher dispatcher = (EventDispatcher) target;
                // Dispatches queued events forever; an interrupt is recorded and the loop goes on.
                while (true) {
                    try {
                        while (true) {
                            dispatcher.dispatch((QueuedEvent) dispatcher.queue.remove());
                        }
                    } catch (InterruptedException unused) {
                        // Restoring the interrupt flag keeps the interruption visible to later
                        // code on this thread.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 3: {
                MediaView mediaView = (MediaView) target;
                // The old views and component API are dropped before a new media view API is
                // created; it is attached before initialize receives the stored constructor
                // params.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }
            case 4: {
                ConstrainedExecutor executor = (ConstrainedExecutor) target;
                try {
                    // Each run takes at most one queued runnable, so one worker run handles a
                    // single task.
                    Runnable runnable = (Runnable) executor.workQueue.poll();
                    if (runnable != null) {
                        runnable.run();
                    } else {
                        FrameworkLog.logNamed(ConstrainedExecutor.class, executor.name, "%s: Worker has nothing to run");
                    }
                } finally {
                    int workersLeft = executor.pendingWorkers.decrementAndGet();
                    if (!executor.workQueue.isEmpty()) {
                        executor.startWorkerIfNeeded();
                    } else {
                        // The remaining-worker count is logged only when the queue is empty.
                        FrameworkLog.logFormatted(ConstrainedExecutor.class, "%s: worker finished; %d workers left", executor.name, workersLeft);
                    }
                }
                return;
            }
            case 5: {
                // Swapping the lists under the lock lets new releasables accumulate in the pending
                // list while the swapped-out one is released outside the lock; e.g. pending [a,b]
                // and an empty list become to-process [a,b] and an empty pending list.
                synchronized (((DeferredReleaser) target).lock) {
                    ArrayList arrayList = ((DeferredReleaser) target).releasablesToProcess;
                    ((DeferredReleaser) target).releasablesToProcess = ((DeferredReleaser) target).pendingReleasables;
                    ((DeferredReleaser) target).pendingReleasables = arrayList;
                }
                // The size is read once after the swap, and each entry must be a
                // ReleasableController.
                int size = ((DeferredReleaser) target).releasablesToProcess.size();
                while (i < size) {
                    ((ReleasableController) ((Releasable) ((DeferredReleaser) target).releasablesToProcess.get(i))).release();
                    i++;
                }
                ((DeferredReleaser) target).releasablesToProcess.clear();
                return;
            }
            case 6:
                checkInactivity();
                return;
            case 7: {
                AnimatedDrawable drawable = (AnimatedDrawable) target;
                // Unschedules the pending runnable before invalidating, so the drawable redraws
                // without a stale scheduled callback.
                drawable.unscheduleSelf(drawable.scheduledRunnable);
                drawable.invalidateSelf();
                return;
            }
            case 8:
                ((FrameCallbackWrapper) target).doFrame(System.nanoTime());
                return;
            case 9: {
                FrameCallbackPoster poster = (FrameCallbackPoster) target;
                ((Choreographer) poster.choreographer.value).postFrameCallback(poster.frameCallback.getFrameCallback());
                poster.callbackPosted = true;
                return;
            }
            case 10:
                ((DevSettingsModule) target).reload();
                return;
            case 11: {
                DevLoadingModule devLoadingModule = (DevLoadingModule) target;
                // A null module is skipped instead of throwing.
                if (devLoadingModule != null) {
                    devLoadingModule.hide();
                    return;
                }
                return;
            }
            case 12: {
                ServiceConnector connector = (ServiceConnector) target;
                // Locking the connector makes the connected check and connect a single step for
                // other code that synchronizes on it.
                synchronized (connector) {
                    if (!connector.connected) {
                        connector.connect();
                    }
                }
                return;
            }
            case 13:
                ((com.facebook.react.uimanager.events.h_2) target).a();
                return;
            case 14: {
                com.facebook.react.uimanager.events.l_2 eventTarget = (com.facebook.react.uimanager.events.l_2) target;
                // Fails when run off the UI thread; after that, t0's flag c is set to true
                // whatever its a value is.
                UiThreadUtil.assertOnUiThread();
                com.facebook.react.uimanager.events.h_2 callback = eventTarget.t0;
                switch (callback.a) {
                    case 0:
                        callback.c = true;
                        break;
                    default:
                        callback.c = true;
                        break;
                }
                return;
            }
            case 15:
                ((com.facebook.react.uimanager.events.h_2) target).a();
                return;
            case 16:
                ((DelayedAction) target).perform();
                return;
            case 17:
                ((DefaultScrollHandle) target).setVisibility(4);
                return;
            case 18:
                ((ViewUpdater) target).update();
                return;
            case 19:
                ((PlayerController) target).refresh();
                return;
            case 20: {
                MediaTask task = (MediaTask) target;
                Thread.currentThread();
                task.execute();
                return;
            }
            case 21:
                ((MediaService) target).notifyChanged();
                return;
            case 22:
                ((UiController) target).applyState(false);
                return;
            case 23:
                ((CastSeekBar) target).sendAccessibilityEvent(4);
                return;
            case 24: {
                ActivityCallback activityCallback = (ActivityCallback) target;
                ExpandedControllerActivity expandedControllerActivity = (ExpandedControllerActivity) activityCallback.activity;
                expandedControllerActivity.g(activityCallback.state);
                return;
            }
            case 25: {
                SessionState sessionState = (SessionState) target;
                // Under the class-wide lock, -1 means there is no active request, and then no
                // status is sent.
                synchronized (SessionState.LOCK) {
                    if (sessionState.activeRequestId != -1) {
                        sessionState.notifyStatus(15);
                    }
                }
                return;
            }
            case 26: {
                AppSetIdCleanup cleanup = (AppSetIdCleanup) target;
                // A missing timestamp reads as -1.
                long lastUsedTime = cleanup.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1);
                long expiryTime;
                if (lastUsedTime != -1) {
                    // Adds 33,696,000,000 ms, which is 390 days; e.g. last used at T, the ID is
                    // cleared once now passes T plus 390 days.
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1;
                }
                // A missing timestamp gives -1 here, so the ID never expires.
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context = cleanup.context;
                    // commit is synchronous and returns false on failure, which is only logged;
                    // removing the timestamp is still attempted.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String message = String.valueOf(context.getPackageName());
                        // The fallback message without a suffix is used only when the package name
                        // is empty.
                        if (message.length() != 0) {
                            message = "Failed to clear app set ID generated for App ".concat(message);
                        } else {
                            message = new String("Failed to clear app set ID generated for App ");
                        }
                        Log.e("AppSet", message);
                    }
                    // The last-used time is removed in its own commit, so the ID and its timestamp
                    // can end up cleared independently.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        if (valueOf.length() != 0) {
                            valueOf = "Failed to clear app set ID last used time for App ".concat(valueOf);
                        } else {
                            valueOf = new String("Failed to clear app set ID last used time for App ");
                        }
                        Log.e("AppSet", valueOf);
                        return;
                    }
                    return;
                }
                return;
            }
            case 27: {
                l1_2 session = (l1_2) target;
                // When g is set, an event is built from it and passed to a with code 223; f() runs
                // either way.
                m1_2 pending = session.g;
                if (pending != null) {
                    c2_2 event = (c2_2) session.b.c(pending).c();
                    session.a.a(event, 223);
                }
                session.f();
                return;
            }
            case 28: {
                x4_2 tracker = (x4_2) target;
                // An empty detected set skips the whole upload.
                if (!tracker.f.isEmpty()) {
                    HashSet reportedFeatures = tracker.g;
                    HashSet detectedFeatures = tracker.f;
                    // The interval is one day when the reported and detected sets differ and two
                    // days when they match.
                    long interval = true != reportedFeatures.equals(detectedFeatures) ? 86400000L : 172800000L;
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastReportTime = tracker.h;
                    // A stored time of 0 uploads at once; e.g. last 100,000,000, now 200,000,000,
                    // sets differ: 100,000,000 ≥ 86,400,000, so it uploads.
                    if (lastReportTime == 0 || currentTimeMillis - lastReportTime >= interval) {
                        x4_2.i.b("Upload the feature usage report.", new Object[0]);
                        // Builds nested messages: a usage message from j and c, a report holding
                        // the detected features and that usage, then an event holding the report,
                        // sent with code 243.
                        l5_2 usageBuilder = v1_2.l();
                        String str = x4_2.j;
                        usageBuilder.f();
                        v1_2.o((v1_2) usageBuilder.s, str);
                        String str2 = tracker.c;
                        usageBuilder.f();
                        v1_2.n((v1_2) usageBuilder.s, str2);
                        v1_2 usage = (v1_2) usageBuilder.c();
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.addAll(detectedFeatures);
                        l5_2 reportBuilder = r1_2.l();
                        reportBuilder.f();
                        r1_2.o((r1_2) reportBuilder.s, arrayList2);
                        reportBuilder.f();
                        r1_2.n((r1_2) reportBuilder.s, usage);
                        r1_2 report = (r1_2) reportBuilder.c();
                        l5_2 eventBuilder = c2_2.m();
                        eventBuilder.f();
                        c2_2.s((c2_2) eventBuilder.s, report);
                        c2_2 event = (c2_2) eventBuilder.c();
                        tracker.a.a(event, 243);
                        SharedPreferences preferences = tracker.b;
                        SharedPreferences.Editor edit = preferences.edit();
                        // Only a changed feature set makes the reported set a copy of the detected
                        // set and moves the stored timestamps.
                        if (!reportedFeatures.equals(detectedFeatures)) {
                            reportedFeatures.clear();
                            reportedFeatures.addAll(detectedFeatures);
                            // Move each feature's stored timestamp to its "reported" key.
                            for (n1_2 feature : (HashSet<n1_2>) reportedFeatures) {
                                String num = Integer.toString(feature.f);
                                String sourceKey = String.format("%s%s", "feature_usage_timestamp_reported_feature_", num);
                                // If a reported key already exists, source and target match and
                                // the timestamp stays put; otherwise the detected-key value moves
                                // to the reported key, and a zero value is dropped without being
                                // written.
                                if (!tracker.b.contains(sourceKey)) {
                                    sourceKey = String.format("%s%s", "feature_usage_timestamp_detected_feature_", num);
                                }
                                String reportedKey = String.format("%s%s", "feature_usage_timestamp_reported_feature_", num);
                                if (!TextUtils.equals(sourceKey, reportedKey)) {
                                    long timestamp = preferences.getLong(sourceKey, 0);
                                    edit.remove(sourceKey);
                                    if (timestamp != 0) {
                                        edit.putLong(reportedKey, timestamp);
                                    }
                                }
                            }
                        }
                        // The in-memory time updates now, while apply persists it asynchronously.
                        tracker.h = currentTimeMillis;
                        edit.putLong("feature_usage_last_report_time", currentTimeMillis).apply();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Any type outside 0–28 reaches here and needs an i7_2 target; it calls e(2)
                // before going over the listeners in s.
                i7_2 listenerHolder = (i7_2) target;
                listenerHolder.e(2);
                for (b7_2 listener : (CopyOnWriteArrayList<b7_2>) listenerHolder.s) {
                }
                return;
            }
        }
    }
}
