/*
 * Defers a fixed set of small jobs behind one Runnable. The constructor stores a numeric kind and
 * two untyped slots, and run() switches on kind, casts target and argument to the types that
 * branch expects, and does the work. Any kind without its own case, including unknown numbers,
 * falls to the default branch, which passes a Throwable to a Holder. Some branches queue more
 * instances: kind 11 posts a kind 12 instance to the native-modules queue, and kind 4 posts a kind
 * 9 instance to load a page in a WebView. Callers must pair each kind with correctly typed target
 * and argument, or the cast throws ClassCastException when the task runs.
 */
package app.tasks2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;
import com.bitmovin.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.ui.UiConfig;
import com.bitmovin.player.api.ui.UserInterfaceApi;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.util.h0_2;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.runtime.a0_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.internal.ads.bv;
import com.google.firebase.storage.s_2;

import intrinsics.KotlinChecks;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import jobs.CancellableJob;

import org.json.JSONException;
import org.json.JSONObject;

import state.StateHolder;

import transport.FlagsHolder;
import transport.SendContext;
import transport.TransportHandle;

import events.Holder;

/**
 * Runs one of several deferred tasks; {@link #kind} selects the task and
 * {@link #target} and {@link #argument} carry its inputs.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); it is final, so one instance always performs the same job.
     */
    public final int kind;
    /**
     * Receiver of the job, typed per kind; it is cast only inside run() and the helpers, so a
     * wrong type surfaces as ClassCastException at run time, not at construction.
     */
    public final Object target;
    /**
     * Second input for the job, such as the runnable, event, latch or string that the chosen
     * branch consumes.
     */
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 18: stores the source in the Completer once and hands it to the waiting callback.
     * Reading and clearing the callback and setting the value happen in one synchronized block, so
     * another thread sees either the old state or both changes. The listener is then called
     * outside the lock, so its work never holds the Completer's monitor. A second call finds value
     * no longer UNSET and throws IllegalStateException.
     */
    private final void completeFuture() {
        providers.Completer completer = (providers.Completer) this.target;
        inject.InstanceSource source = (inject.InstanceSource) this.argument;
        if (completer.value != providers.Completer.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        inject.ResultListener listener;
        synchronized (completer) {
            listener = completer.callback;
            completer.callback = null;
            completer.value = source;
        }
        listener.onResult(source);
    }

    /**
     * Kind 19: while the collector has no value list yet, the source itself is queued in callbacks
     * for later. Once value exists, the source is resolved at once through get() and its result
     * appended. Both paths run under the collector's monitor, so the null check and the add cannot
     * interleave with another thread filling in value.
     */
    private final void addPendingResult() {
        providers.Collector collector = (providers.Collector) this.target;
        inject.InstanceSource source = (inject.InstanceSource) this.argument;
        synchronized (collector) {
            if (collector.value == null) {
                collector.callbacks.add(source);
            } else {
                collector.value.add(source.get());
            }
        }
    }

    /**
     * Kind 27: removes one key from the cache's map and queue and reports it to the cleaner, all
     * while holding the lock object's field a. A null argument fails the check before the lock is
     * taken, so nothing is removed.
     */
    private final void releaseCacheEntry() {
        caching.Cache cache = (caching.Cache) this.target;
        Object object = this.argument;
        preconditions.ArgumentChecks.checkNotNull(object);
        synchronized (((s_2) cache.lock).a) {
            ((HashMap) cache.map).remove(object);
            ((Queue) cache.queue).remove(object);
            // The cleaner is called inside the lock and after both removals, so it only learns of
            // entries already gone from the map and the queue.
            cleanup.Cleaner.instance.onRemoved(object);
            return;
        }
    }

    @Override
    public final void run() {
        // Any kind above 28 or below 0 lands in default, as do the error reports it is meant for.
        switch (this.kind) {
            default: {
                // Default branch: the argument must be a Throwable; it is handed to the Holder's
                // error handler.
                Holder holder = (Holder) this.target;
                Throwable throwable = (Throwable) this.argument;
                holder.notifyOnError(throwable);
                break;
            }
            // Kind 28: runs the task, then releases one permit on the holder's semaphore in
            // finally, so the permit comes back even if the task throws. With no semaphore set,
            // nothing is released.
            case 28: {
                Holder holder = (Holder) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                } finally {
                    Semaphore semaphore = (Semaphore) holder.secondary;
                    if (semaphore != null) {
                        semaphore.release();
                    }
                }
                break;
            }
            case 27: {
                this.releaseCacheEntry();
                break;
            }
            // Kind 26: completes the source with the producer's value, or with the exception it
            // threw. Checked and unchecked exceptions alike reach setException, so the source is
            // completed unless an Error escapes.
            case 26: {
                work.Producer producer = (work.Producer) this.target;
                completion.CompletionSource source = (completion.CompletionSource) this.argument;
                try {
                    source.setResult(producer.produce());
                } catch (Exception exception) {
                    source.setException(exception);
                }
                break;
            }
            // Kind 25: only the argument is used; the intent goes to a static helper with no other
            // processing here.
            case 25: {
                Intent intent = (Intent) this.argument;
                com.google.ads.interactivemedia.v3.impl.c.a(intent);
                break;
            }
            // Kind 24: asks the scheduler to run the transport's context at HIGHEST priority, then
            // counts down the latch once.
            case 24: {
                sender.TransportFlusher forcedSender = (sender.TransportFlusher) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    TransportHandle transportHandle = forcedSender.transport;
                    priorities.PriorityLevel priority = priorities.PriorityLevel.HIGHEST;
                    // The field is already typed TransportHandle, so this test fails only when it
                    // is null; that case is logged at WARN level (5) when the tag allows it.
                    if (transportHandle instanceof TransportHandle) {
                        SendContext sendContext = transportHandle.transportContext.withPriority(priority);
                        FlagsHolder.getInstance().scheduler.schedule(sendContext, 1);
                    } else {
                        String string = logtags.LogTags.tag("ForcedSender");
                        if (Log.isLoggable(string, 5)) {
                            Log.w(string, String.format("Expected instance of `TransportImpl`, got `%s`.", transportHandle));
                        }
                    }
                } catch (SQLException sQLException) {}
                // The countdown sits after the try, so a thread waiting on the latch resumes even
                // when scheduling threw SQLException.
                countDownLatch.countDown();
                break;
            }
            case 23: {
                // Kind 23: runs the task, then in finally returns a permit to the limiter's
                // semaphore and calls onFinished, so the limiter regains capacity whether or not
                // the task throws.
                threading.ConcurrencyLimiter concurrencyLimiter = (threading.ConcurrencyLimiter) this.target;
                Runnable runnable = (Runnable) this.argument;
                Semaphore semaphore = concurrencyLimiter.permits;
                try {
                    runnable.run();
                } finally {
                    semaphore.release();
                    concurrencyLimiter.onFinished();
                }
                break;
            }
            // Kind 22: runs the callable on this thread and completes the holder's future with its
            // result, or with the exception it threw.
            case 22: {
                Callable callable = (Callable) this.target;
                results.ResultHolder resultHolder = (results.ResultHolder) this.argument;
                try {
                    Object result = callable.call();
                    threading.SettableResultFuture future = (threading.SettableResultFuture) resultHolder.future;
                    int ignored = threading.SettableResultFuture.marker;
                    future.set(result);
                } catch (Exception exception) {
                    threading.SettableResultFuture future = (threading.SettableResultFuture) resultHolder.future;
                    int ignored = threading.SettableResultFuture.marker;
                    future.setException(exception);
                }
                break;
            }
            // Kind 21: sets this thread's priority and, when the dispatcher has one, its
            // StrictMode policy, then runs the task. Both settings stay on the thread after the
            // task ends; a null policy leaves the current policy in place.
            case 21: {
                threading.Dispatcher dispatcher = (threading.Dispatcher) this.target;
                Runnable runnable = (Runnable) this.argument;
                android.os.Process.setThreadPriority(dispatcher.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = dispatcher.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                break;
            }
            // Kind 20: the entry's key is the handler that receives the event; the entry's value
            // is not used.
            case 20: {
                Map.Entry entry = (Map.Entry) this.target;
                events.Event event = (events.Event) this.argument;
                events.Handler handler = (events.Handler) entry.getKey();
                handler.dispatch(event);
                break;
            }
            case 19: {
                this.addPendingResult();
                break;
            }
            case 18: {
                this.completeFuture();
                break;
            }
            // Kind 17: saves an app-check result into SharedPreferences under the token and
            // token-type keys. A full token is stored as JSON with token, receivedAt and expiresIn
            // and type DEFAULT_APP_CHECK_TOKEN. Any other result is cast to bg.AccessToken and its
            // raw token stored with type UNKNOWN_APP_CHECK_TOKEN. apply() writes in the background
            // and does not report failure.
            case 17: {
                appcheck.TokenManager tokenManager = (appcheck.TokenManager) this.target;
                tokenapi.AppCheckResult appCheckResult = (tokenapi.AppCheckResult) this.argument;
                appcheck.Storage storage = tokenManager.storage;
                boolean bl = appCheckResult instanceof appcheck.AppCheckToken;
                providers.Provider provider = storage.prefs;
                if (bl) {
                    SharedPreferences.Editor editor = ((SharedPreferences) provider.get()).edit();
                    appcheck.AppCheckToken appCheckToken = (appcheck.AppCheckToken) appCheckResult;
                    // Stays null if serialization fails; SharedPreferences treats putString with
                    // null as removing the key, so the token entry is cleared while the type key
                    // is still written.
                    String string = null;
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("token", appCheckToken.token);
                        jSONObject.put("receivedAt", appCheckToken.receivedAt);
                        jSONObject.put("expiresIn", appCheckToken.expiresIn);
                        string = jSONObject.toString();
                    } catch (JSONException jSONException) {
                        Log.e("cg.a", "Could not serialize token: " + jSONException.getMessage());
                    }
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", string).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
                } else {
                    SharedPreferences.Editor editor = ((SharedPreferences) provider.get()).edit();
                    bg.AccessToken appCheckToken = (bg.AccessToken) appCheckResult;
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", appCheckToken.token).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
                }
                break;
            }
            // Kind 16: loads the stored token into tokenManager.cachedToken, then completes the
            // source with null, so callers learn only that loading ended. Both preference keys
            // must be present; otherwise nothing is parsed.
            case 16: {
                appcheck.TokenManager tokenManager = (appcheck.TokenManager) this.target;
                completion.CompletionSource source = (completion.CompletionSource) this.argument;
                bv logger = appcheck.Storage.logger;
                providers.Provider provider = tokenManager.storage.prefs;
                String string = "com.google.firebase.appcheck.TOKEN_TYPE";
                String tokenType = ((SharedPreferences) provider.get()).getString(string, null);
                String string11 = "com.google.firebase.appcheck.APP_CHECK_TOKEN";
                String storedToken = ((SharedPreferences) provider.get()).getString(string11, null);
                appcheck.AppCheckToken token = null;
                // Restores the cached token from preferences according to its stored type.
                load:
                if (tokenType != null && storedToken != null) {
                    try {
                        // The stored type string is mapped to an ordinal: 0 parses the value as
                        // JSON, 1 wraps it as a raw token. An IllegalArgumentException while
                        // mapping or parsing logs the type and deletes both keys, so the bad entry
                        // is not read again on the next load.
                        int ordinal = enums.EnumOrdinals.ordinal(androidx.core.os.a_2.D(tokenType));
                        if (ordinal == 0) {
                            token = appcheck.AppCheckToken.fromJson(storedToken);
                            break load;
                        }
                        if (ordinal == 1) {
                            token = appcheck.AppCheckToken.fromRawToken(storedToken);
                            break load;
                        }
                    } catch (IllegalArgumentException illegalArgumentException) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Failed to parse TokenType of stored token  with type [").append(tokenType).append("] with exception: ");
                        stringBuilder.append(illegalArgumentException.getMessage());
                        logger.a(stringBuilder.toString());
                        ((SharedPreferences) provider.get()).edit().remove(string11).remove(string).apply();
                        break load;
                    }
                    // Reached only when the ordinal is neither 0 nor 1; token stays null and the
                    // entry is kept.
                    logger.a("Reached unreachable section in #retrieveAppCheckToken()");
                }
                // A failed or absent load leaves any earlier cached token unchanged rather than
                // clearing it.
                if (token != null) {
                    tokenManager.cachedToken = token;
                }
                source.setResult(null);
                break;
            }
            // Kind 15: reports the job finished with wantsReschedule false, so JobScheduler does
            // not retry it.
            case 15: {
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int ignored = JobInfoSchedulerService.f;
                jobService.jobFinished(jobParameters, false);
                break;
            }
            // Kind 14: passes the argument string and a fixed message to runtime.j; nothing else
            // happens here.
            case 14: {
                a0_2 runtime = (a0_2) this.target;
                String string = (String) this.argument;
                AtomicInteger ignored = a0_2.x;
                runtime.j(string, "Resetting Preload task ref");
                break;
            }
            // Kind 13: attaches the view as a root, using the manager's own context rather than
            // one from the caller.
            case 13: {
                SurfaceMountingManager surfaceMountingManager = (SurfaceMountingManager) this.target;
                View view = (View) this.argument;
                surfaceMountingManager.attachRootView(view, surfaceMountingManager.getContext());
                break;
            }
            // Kind 12: posted by kind 11 onto the new context's native-modules queue. Any
            // exception from reactHost.m goes to the host's exception handler instead of
            // propagating on that queue's thread.
            case 12: {
                com.facebook.react.o_2 reactHost = (com.facebook.react.o_2) this.target;
                ReactApplicationContext reactApplicationContext = (ReactApplicationContext) this.argument;
                String ignored = com.facebook.react.o_2.B;
                try {
                    reactHost.m(reactApplicationContext);
                } catch (Exception exception) {
                    reactHost.j.handleException(exception);
                }
                break;
            }
            // Kind 11: creates a context from the pair, whose first item is the executor factory
            // and second the bundle loader, then schedules follow-up work on two threads.
            case 11: {
                com.facebook.react.o_2 reactHost = (com.facebook.react.o_2) this.target;
                pairs.ObjectPair pair = (pairs.ObjectPair) this.argument;
                String ignored = com.facebook.react.o_2.B;
                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END);
                // Waits on reactHost.u's monitor while the loop condition holds; an interrupt is
                // ignored and the condition checked again, so this thread does not go on early.
                synchronized (reactHost.u) {
                    while (reactHost.u) {
                        try {
                            reactHost.u.wait();
                        } catch (InterruptedException interruptedException) {}
                    }
                }
                // Set before creation starts and reset to false only when creation throws.
                reactHost.t = true;
                ReactContext reactContext;
                try {
                    // Priority -4 is above the default of 0, so the thread gets more CPU time
                    // while the VM starts.
                    android.os.Process.setThreadPriority(-4);
                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT);
                    JavaScriptExecutorFactory javaScriptExecutorFactory = (JavaScriptExecutorFactory) pair.first;
                    JSBundleLoader jSBundleLoader = (JSBundleLoader) pair.second;
                    reactContext = reactHost.c(javaScriptExecutorFactory.create(), jSBundleLoader);
                } catch (Exception exception) {
                    reactHost.t = false;
                    reactHost.d = null;
                    reactHost.j.handleException(exception);
                    break;
                }
                try {
                    reactHost.d = null;
                    ReactMarker.logMarker(ReactMarkerConstants.PRE_SETUP_REACT_CONTEXT_START);
                    // The kind 12 task and the UI task go to different threads, so the order of
                    // these two calls alone does not decide which one runs first.
                    androidx.activity.a_2 uiTask = new androidx.activity.a_2(reactHost, 27);
                    reactContext.runOnNativeModulesQueueThread(new DispatchRunnable(12, reactHost, reactContext));
                    UiThreadUtil.runOnUiThread(uiTask);
                } catch (Exception exception) {
                    reactHost.j.handleException(exception);
                }
                break;
            }
            case 10: {
                // Kind 10: like kind 21 but sets priority only; if setting it fails, the error is
                // ignored and the task still runs.
                threads.ThreadPriorityRunner threadPriorityRunner = (threads.ThreadPriorityRunner) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    android.os.Process.setThreadPriority(threadPriorityRunner.priority);
                } catch (Throwable throwable) {}
                runnable.run();
                break;
            }
            case 9: {
                // Kind 9: loads the URL; kind 4 queues it through ThreadingUtil.a with the
                // controller's handler u0.
                WebView webView = (WebView) this.target;
                String string = (String) this.argument;
                webView.loadUrl(string);
                break;
            }
            case 8: {
                // Kind 8: evaluates the script in the controller's WebView without a result
                // callback. With no WebView, it emits a General warning through field A and logs,
                // rather than throwing.
                com.bitmovin.player.ui.web.b.b_2 webViewController = (com.bitmovin.player.ui.web.b.b_2) this.target;
                String string = (String) this.argument;
                WebView webView = webViewController.w0;
                if (webView == null) {
                    PlayerWarningCode playerWarningCode = PlayerWarningCode.General;
                    PlayerEvent.Warning warning = new PlayerEvent.Warning(playerWarningCode, "Call could not be relayed to Web UI. No WebView available.");
                    webViewController.A.v(warning);
                    ((logging.UiLogger) com.bitmovin.player.ui.web.b.d_2.a.getValue()).log("sendJsToWebView. webView is null, so the js can not be send");
                } else {
                    webView.evaluateJavascript(string, null);
                }
                break;
            }
            case 7: {
                // Kind 7: records a new video format and its Quality. When h0_2.c(format, B0)
                // returns true, nothing changes. Otherwise B0 and A0 are replaced and k gets the
                // old and new Quality; a null format gives a null Quality, so going from a known
                // format to null calls k(oldQuality, null).
                com.bitmovin.player.core.x0.g_2 qualityTracker = (com.bitmovin.player.core.x0.g_2) this.target;
                Format format = (Format) this.argument;
                boolean bl = h0_2.c(format, qualityTracker.B0);
                if (bl) break;
                Quality quality = null;
                if (format != null) {
                    quality = qualityTracker.g(format);
                }
                Quality quality2 = qualityTracker.A0;
                // Both fields are set before k runs, so code reached from k already sees the new
                // format and Quality.
                qualityTracker.B0 = format;
                qualityTracker.A0 = quality;
                qualityTracker.k(quality2, quality);
                break;
            }
            case 6: {
                // Kind 6: after a0 runs, only LicenseKeyNotFound and LicenseAuthenticationFailed
                // destroy the player; L is then called unless J0 is set. Any other error code
                // stops after a0.
                com.bitmovin.player.core.a.b_2 corePlayer = (com.bitmovin.player.core.a.b_2) this.target;
                ErrorEvent errorEvent = (ErrorEvent) this.argument;
                corePlayer.a0();
                ErrorCode errorCode = errorEvent.a();
                if (errorCode == PlayerErrorCode.LicenseKeyNotFound || errorCode == PlayerErrorCode.LicenseAuthenticationFailed) {
                    corePlayer.destroy();
                    boolean bl = corePlayer.J0;
                    if (!bl) {
                        corePlayer.L();
                    }
                }
                break;
            }
            case 5: {
                // Kind 5: hides the poster once playback time passes 0. It returns early when z0
                // is set, when a player exists and t() is true, or when the time is 0 or less.
                // Otherwise any pending job G0 is cancelled and the poster set to INVISIBLE (4),
                // which keeps its layout space.
                PlayerView playerView = (PlayerView) this.target;
                PlayerEvent.TimeChanged timeChanged = (PlayerEvent.TimeChanged) this.argument;
                int ignored = PlayerView.I0;
                boolean bl = playerView.z0;
                if (bl) break;
                Player player = playerView.A0;
                bl = player != null && player.t();
                if (bl) break;
                double d11 = timeChanged.b;
                boolean bl2 = d11 > 0.0;
                if (!bl2) break;
                CancellableJob job = playerView.G0;
                if (job != null) {
                    job.cancel(null);
                }
                ImageView posterImageView = playerView.v0;
                if (posterImageView == null) {
                    KotlinChecks.throwUninitialized("posterImageView");
                    throw null;
                }
                posterImageView.setVisibility(4);
                break;
            }
            case 4: {
                // Kind 4: applies a UI configuration to the player view. WebUi builds the web
                // controller on first use, rebinds it when the player has changed and reloads the
                // UI page; Disabled tears the controller down. Any other config subtype changes
                // nothing.
                UiConfig uiConfig = (UiConfig) this.target;
                PlayerView playerView = (PlayerView) this.argument;
                int ignored = PlayerView.I0;
                if (uiConfig instanceof UiConfig.WebUi) {
                    UiConfig.WebUi webUi = (UiConfig.WebUi) uiConfig;
                    com.bitmovin.player.ui.web.b.b_2 webViewController = playerView.A;
                    if (webViewController == null) {
                        com.bitmovin.player.core.w.f_2 uiEventEmitter = playerView.u0;
                        if (uiEventEmitter == null) {
                            KotlinChecks.throwUninitialized("uiEventEmitter");
                            throw null;
                        }
                        com.bitmovin.player.base.b.b_2 scopeProvider = playerView.E0;
                        Handler handler = playerView.f0;
                        Context context = playerView.getContext();
                        callbacks.ViewCallback firstCallback = new callbacks.ViewCallback(playerView, 0);
                        callbacks.ViewCallback secondCallback = new callbacks.ViewCallback(playerView, 1);
                        webViewController = new com.bitmovin.player.ui.web.b.b_2(context, playerView, uiEventEmitter, scopeProvider, firstCallback, secondCallback, handler);
                        // Seeds the controller's state with playerView.i() through a
                        // compare-and-set retry loop, which replaces whatever value is there even
                        // if another thread changes it between tries.
                        boolean initialValue = playerView.i();
                        StateHolder stateHolder = webViewController.H0.A;
                        Object current;
                        do {
                            current = stateHolder.getValue();
                        } while (!stateHolder.compareAndSet(current, initialValue));
                        playerView.A = webViewController;
                    }
                    Player player = playerView.A0;
                    // The rest runs only when the player differs from the one in v0, so applying a
                    // config again with the same player neither rebinds nor reloads the page.
                    if (!KotlinChecks.areEqual(webViewController.v0, player)) {
                        webViewController.e();
                        webViewController.v0 = player;
                        webViewController.H0.e(player);
                        if (player != null) {
                            EventEmitter eventEmitter = webViewController.v0;
                            if (eventEmitter != null) {
                                // Registers every listener stored in x0 on the new player, keyed
                                // by event type.
                                for (Map.Entry entry : (Set<Map.Entry>) webViewController.x0.entrySet()) {
                                    eventEmitter.g((types.EventType) entry.getKey(), (functions.Listener) entry.getValue());
                                }
                            }
                            // When i() is true, a CastStarted event is sent at once, naming the
                            // current session's device, or "remote device" when the session,
                            // device or name is missing.
                            if (player.i()) {
                                casting.SessionInfo session = casting.CastAccess.from(webViewController.f).getSessions().getCurrent();
                                CastDevice device;
                                String deviceName;
                                if (session == null || (device = session.device()) == null || (deviceName = device.f0) == null) {
                                    deviceName = "remote device";
                                }
                                webViewController.c(new PlayerEvent.CastStarted(deviceName));
                            }
                        }
                        lazy.LazyValue lazyLogger = com.bitmovin.player.ui.web.b.d_2.a;
                        String uiCss = webUi.a;
                        // Each override replaces the stored URL only when URLUtil accepts it; an
                        // invalid or null value keeps the earlier setting rather than clearing it.
                        // The same rule holds for the supplemental CSS and the JS below.
                        if (!URLUtil.isValidUrl(uiCss)) {
                            uiCss = null;
                        }
                        if (uiCss != null) {
                            webViewController.D0 = uiCss;
                        }
                        String supplementalUiCss = webUi.b;
                        if (!URLUtil.isValidUrl(supplementalUiCss)) {
                            supplementalUiCss = null;
                        }
                        if (supplementalUiCss != null) {
                            webViewController.E0 = supplementalUiCss;
                        }
                        String uiJs = webUi.c;
                        if (!URLUtil.isValidUrl(uiJs)) {
                            uiJs = null;
                        }
                        if (uiJs != null) {
                            webViewController.C0 = uiJs;
                        }
                        WebView webView = webViewController.w0;
                        if (webView != null) {
                            String cssParam = "?uicss=".concat(com.bitmovin.player.ui.web.b.d_2.b(webViewController.D0));
                            String jsParam = "&uijs=".concat(com.bitmovin.player.ui.web.b.d_2.b(webViewController.C0));
                            String supplementalParam = "&supplementaluicss=".concat(com.bitmovin.player.ui.web.b.d_2.b(webViewController.E0));
                            String speedParam = "&playbackSpeedSelectionEnabled=" + webUi.d;
                            String playerUiUrl = "file:///android_asset/player-ui.html" + cssParam + jsParam + supplementalParam + speedParam;
                            Object bridge = null;
                            // Without a bound player, null is passed in place of the bridge
                            // object.
                            Player currentPlayer = webViewController.v0;
                            if (currentPlayer != null) {
                                UserInterfaceApi userInterface = webViewController.s_3;
                                ScopeProvider scope = webViewController.f0;
                                bridge = new com.bitmovin.player.ui.web.b.c(currentPlayer, userInterface, webViewController, currentPlayer, scope);
                            }
                            webViewController.b(webView, bridge, "Android");
                            // b runs on this thread first; the page load is then deferred as a
                            // kind 9 task through handler u0.
                            DispatchRunnable loadTask = new DispatchRunnable(9, webView, playerUiUrl);
                            Handler webHandler = webViewController.u0;
                            ThreadingUtil.a(webHandler, loadTask);
                        }
                    }
                } else if (uiConfig instanceof UiConfig.Disabled) {
                    // Disabled: calls a() on any existing controller and drops the reference, so a
                    // later WebUi config builds a new one.
                    com.bitmovin.player.ui.web.b.b_2 webViewController = playerView.A;
                    if (webViewController != null) {
                        webViewController.a();
                    }
                    playerView.A = null;
                }
                break;
            }
            case 3: {
                // Kind 3: wraps the new texture in a Surface, stores both, and passes the new
                // surface to every listener. The old texture and surface are released only after
                // that, so listeners switch before the old ones go. On the first call both old
                // values are null and nothing is released.
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                SurfaceTexture surfaceTexture2 = sphericalGLSurfaceView.v0;
                Surface surface = sphericalGLSurfaceView.w0;
                Surface surface2 = new Surface(surfaceTexture);
                sphericalGLSurfaceView.v0 = surfaceTexture;
                sphericalGLSurfaceView.w0 = surface2;
                for (SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalGLSurfaceView.f) {
                    listener.c(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                }
                break;
            }
            case 2: {
                // Kinds 2, 1 and 0 each forward one value to the dispatcher's listener b: kind 2
                // passes an Exception to l.
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                Exception exception = (Exception) this.argument;
                int ignored = Util.a_5;
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                videoRendererEventListener.l(exception);
                break;
            }
            case 1: {
                // Kind 1 passes the VideoSize to C.
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                VideoSize videoSize = (VideoSize) this.argument;
                int ignored = Util.a_5;
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                videoRendererEventListener.C(videoSize);
                break;
            }
            case 0: {
                // Kind 0 passes the string to g; as the last case, it ends without a break.
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                String string = (String) this.argument;
                int ignored = Util.a_5;
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                videoRendererEventListener.g(string);
            }
        }
    }
}
