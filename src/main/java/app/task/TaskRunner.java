/*
 * Packs one deferred action into a Runnable: an integer kind picks the branch of run(), and two
 * untyped slots, target and payload, hold its operands, which each branch casts to the types it
 * expects. The branches cover task plumbing, measurement startup and consent handling on the
 * worker thread, app set ID storage, connection-error resolution, trigger and session-id requests,
 * storage requests, and WebView loading or teardown. The task-plumbing branches deliver a task's
 * success, failure or completion to a listener, chain continuations, and complete a task from a
 * Callable or a finished Future. Each constructor fixes kind and both operands once, and the
 * fields are final, so a runner always repeats the same action when run again. Apart from kind 4
 * reposting itself, each branch works only through the objects passed in. The locking and thread
 * checks each branch needs are made on those objects. A kind paired with operands of the wrong
 * type fails with a ClassCastException when run() casts them.
 */
package app.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.common.api.GoogleApiActivity;
import lifecyclefragment.LifecycleCallback;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.measurement.ab_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.ma_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.android.gms.internal.measurement.za_2;
import com.google.android.gms.internal.pal.g8_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import appcore.AppHandle;
import appset.AppSetIdClient;
import appset.AppSetIdException;
import appsetid.AppSetIdInfo;
import browser.BrowserView;
import callback.CallbackPair;
import clock.DefaultClock;
import concurrent.BaseFuture;
import concurrent.Failure;
import concurrent.TrustedFuture;
import controller.Controller;
import errors.ErrorMessages;
import events.Event;
import executor.DirectExecutor;
import futureaccess.FailureAccessFuture;
import futures.FutureUtils;
import app.util.StringHelpers;
import interceptor.EventInterceptor;
import measurement.AppInfo;
import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.ConfigProvider;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.DelayedTask;
import measurement.DmaConsent;
import measurement.EngineDatabase;
import measurement.EnvironmentInfo;
import measurement.Flag;
import measurement.Flags;
import measurement.FrontendRunnable;
import measurement.FrontendTask;
import measurement.InitConfig;
import measurement.LocalDatabase;
import measurement.LogChannel;
import measurement.MeasurementBinder;
import measurement.MeasurementComponent;
import measurement.MeasurementConfig;
import measurement.MeasurementEngine;
import measurement.MeasurementFrontend;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementRuntime;
import measurement.MeasurementServiceApi;
import measurement.MeasurementUtils;
import measurement.NetworkChecker;
import measurement.Scheduler;
import measurement.SchedulerOwner;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnectionHandler;
import measurement.SessionController;
import measurement.SessionStore;
import measurement.Trigger;
import measurement.UploadController;
import measurement.UploadPrefs;
import measurement.UploadScheduler;
import measurement.UploadUtils;
import measurement.ValueHolder;
import platform.PlatformVersion;
import playservices.ApiAvailability;
import playservices.ConnectionStatus;
import playservices.PlayServicesState;
import receivers.DispatchingReceiver;
import session.SessionIdReader;
import storagenet.StorageRequest;
import storageutil.StorageUtil;
import tasks.CompletableTask;
import tasks.CompleteListener;
import tasks.ContinuationTask;
import tasks.FailureListener;
import tasks.ResultContinuation;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskExecutors;
import tasks.TaskHolder;
import tasks.TaskSource;
import text.ToStringHelper;
import threads.ThreadUtils;
import ui.WebViewScreen;
import util.Preconditions2;
import wrappers.PackageWrappers;

public final class TaskRunner implements Runnable {
    /**
     * The object that is acted on or notified, such as a TaskHolder, ContinuationTask, frontend,
     * engine or service client; kind 28 instead keeps the URL string here.
     */
    public final Object target;
    /**
     * The second operand, such as the finished Task, a config, a value to apply or the WebView to
     * destroy; its type also depends on kind.
     */
    public final Object payload;

    /**
     * Selects the branch in run(): the values 0 to 28 each have a case, and any other value,
     * including the 29 set by the WebViewScreen constructor, reaches default and destroys the
     * payload as a WebView.
     */
    public final int kind;

    public TaskRunner(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The argument order here is the reverse of the constructor above: the first argument becomes
     * payload and the second becomes target.
     */
    public TaskRunner(Object task, Object holder, int kind) {
        this.payload = task;
        this.target = holder;
        this.kind = kind;
    }

    /**
     * Maps its arguments the same way as the constructor above, with the task in payload and the
     * holder in target.
     */
    public TaskRunner(Object task, Object holder, int kind, int extra) {
        this.kind = kind;
        this.payload = task;
        this.target = holder;
    }

    /**
     * Kind 27 destroys the webView that the view holds when this runner is built, because the
     * reference is copied into payload now and is not read from the view again at run time.
     */
    public TaskRunner(BrowserView view) {
        this.kind = 27;
        this.target = view;
        this.payload = view.webView;
    }

    /**
     * Kind 29 has no case of its own, so run() reaches default, which also destroys the webView
     * copied into payload here.
     */
    public TaskRunner(WebViewScreen screen) {
        this.kind = 29;
        this.target = screen;
        this.payload = screen.webView;
    }

    // deliverSuccess
    private void deliverSuccess() {
        TaskHolder taskHolder = (TaskHolder) this.target;
        // The callback is checked and invoked under taskHolder.lock, so other code that changes
        // callback while holding the same lock cannot change it between the null check and the
        // call.
        synchronized (taskHolder.lock) {
            // getResult is called only when a listener is present, and its value goes straight to
            // the SuccessListener on this thread.
            if (taskHolder.callback != null) ((SuccessListener) taskHolder.callback).onSuccess(((Task) this.payload).getResult());
        }
    }

    // deliverFailure
    private void deliverFailure() {
        TaskHolder taskHolder = (TaskHolder) this.target;
        synchronized (taskHolder.lock) {
            // The failed task's exception is fetched only while a listener is still set, and it
            // passes through Preconditions2.checkNotNull before it reaches the FailureListener.
            if (taskHolder.callback != null) {
                TaskHolder holder = (TaskHolder) this.target;
                Task task = (Task) this.payload;
                Exception exception = task.getException();
                Preconditions2.checkNotNull(exception);
                ((FailureListener) holder.callback).onFailure(exception);
            }
        }
    }

    /**
     * Kind 22 applies the holder's ResultContinuation to the payload task's result, then hooks the
     * returned task up to the holder. A RuntimeExecutionException thrown in the try is unwrapped,
     * so the holder fails with its cause when that cause is an Exception, and with the wrapper
     * itself otherwise.
     */
    private void runContinuation() {
        ContinuationTask task = (ContinuationTask) this.target;
        Task then;
        try {
            then = ((ResultContinuation) task.continuation).then(((Task) this.payload).getResult());
        } catch (RuntimeExecutionException err) {
            if (err.getCause() instanceof Exception) {
                task.onFailure((Exception) err.getCause());
            } else {
                task.onFailure(err);
            }
            return;
        } catch (CancellationException err) {
            task.cancel();
            return;
        } catch (Exception err) {
            task.onFailure(err);
            return;
        }
        // A null result cannot be given listeners, so the holder fails with a NullPointerException
        // instead.
        if (then == null) {
            task.onFailure(new NullPointerException("Continuation returned null"));
        } else {
            // The holder is registered as the success, failure and cancel listener of the returned
            // task, each through TaskExecutors.DIRECT, so whichever way that task ends is reported
            // to the holder.
            then.addOnSuccessListener(TaskExecutors.DIRECT, task);
            then.addOnFailureListener(TaskExecutors.DIRECT, task);
            then.addOnCanceledListener(TaskExecutors.DIRECT, task);
        }
    }

    /**
     * Kind 19 hands the finished payload task to the holder's CompleteListener under the holder's
     * lock, and skips the call while callback is null.
     */
    private void callListeners() {
        synchronized (((TaskHolder) target).lock) {
            if (((TaskHolder) target).callback != null) {
                ((CompleteListener) ((TaskHolder) target).callback).onComplete((Task) payload);
            }
        }
    }

    /**
     * Kind 24 reports a finished Future to the CallbackPair in target: failures go to onFailure,
     * and on success the frontend held in callback.first clears triggerRegistrationRunning,
     * registers pending triggers and logs the Trigger uri held in callback.second.
     */
    private void awaitFuture() {
        Future future = (Future) this.payload;
        // a future that already failed reports its exception without waiting
        if (future instanceof FailureAccessFuture) {
            BaseFuture baseFuture = (BaseFuture) future;
            Object value;
            Throwable failure;
            // The early path applies only to a TrustedFuture whose stored value is a Failure; any
            // other value, including a normal result, leaves failure null and falls through to
            // getDone.
            if (baseFuture instanceof TrustedFuture && (value = baseFuture.value) instanceof Failure) {
                failure = ((Failure) value).exception;
            } else {
                failure = null;
            }

            if (failure != null) {
                ((CallbackPair) this.target).onFailure(failure);
                return;
            }
        }

        try {
            // The value from getDone is discarded. An ExecutionException is unwrapped, so
            // onFailure gets the underlying cause, while a RuntimeException or Error is passed
            // unchanged.
            FutureUtils.getDone(future);
        } catch (ExecutionException e) {
            CallbackPair callback = (CallbackPair) target;
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            CallbackPair callback = (CallbackPair) target;
            callback.onFailure(e);
            return;
        }

        CallbackPair callback = (CallbackPair) target;
        ((MeasurementFrontend) callback.first).checkOnWorkerThread();
        MeasurementFrontend frontend = (MeasurementFrontend) callback.first;
        // The flag is cleared before registerPendingTriggers is called, so the call sees no
        // registration still marked as running.
        frontend.triggerRegistrationRunning = false;
        frontend.registerPendingTriggers();
        MeasurementLogger logger = ((MeasurementFrontend) callback.first).getLogger();
        String uri = ((Trigger) callback.second).uri;
        logger.verbose.logValue(uri, "registerTriggerAsync ran. uri");
    }

    /**
     * Reached from the default branch; kind 27 does the same work inline.
     */
    private void destroyWebView() {
        ((WebView) payload).destroy();
    }

    @Override
    public final String toString() {
        // Only kind 24 gets a custom string: a ToStringHelper named after this class, with the
        // CallbackPair added as its last entry. Every other kind falls back to Object's toString.
        switch(this.kind) {
            case 24:
                ToStringHelper helper = new ToStringHelper(TaskRunner.class.getSimpleName(), 0);
                CallbackPair callback = (CallbackPair)this.target;
                ValueHolder holder = new ValueHolder((Object)null);
                ((ValueHolder)helper.tail).next = holder;
                helper.tail = holder;
                holder.value = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        switch(this.kind) {
        case 0: {
            // Nothing happens unless the resolver's started flag is set; otherwise the failed
            // connection is left unhandled.
            if (((ConnectionErrorResolver) target).started) {
                ConnectionStatus status = ((FailedConnection) payload).status;
                // There are four outcomes. A status with a resolution launches GoogleApiActivity
                // for a result with request code 1. A status for which getErrorResolutionIntent
                // returns an intent gets the standard error dialog. Error code 18 gets the
                // updating dialog. Every other status clears failedConnection and is passed to
                // handleFailure with the failing client id.
                if (status.hasResolution()) {
                    LifecycleCallback callback = (ConnectionErrorResolver) target;
                    LifecycleHost host = callback.f;
                    Activity activity = callback.a();

                    PendingIntent pendingIntent = status.resolution;
                    Preconditions2.checkNotNull(pendingIntent);
                    int failingClientId = ((FailedConnection) payload).clientId;

                    // The extras carry the resolution PendingIntent, the client id from the failed
                    // connection and notify_manager set to false, and startActivityForResult is
                    // called on the lifecycle host rather than on the activity.
                    Intent intent = new Intent(activity, GoogleApiActivity.class);
                    intent.putExtra("pending_intent", pendingIntent);
                    intent.putExtra("failing_client_id", failingClientId);
                    intent.putExtra("notify_manager", false);
                    host.startActivityForResult(intent, 1);
                } else {
                    ConnectionErrorResolver resolver = (ConnectionErrorResolver) target;
                    // The intent from getErrorResolutionIntent, called with a null third argument,
                    // is used only as a test: a non-null intent chooses the error dialog, and the
                    // intent itself is not kept.
                    if (resolver.apiAvailability.getErrorResolutionIntent(resolver.a(), status.errorCode, null) != null) {
                        ApiAvailability apiAvailability = resolver.apiAvailability;
                        Activity activity = resolver.a();
                        apiAvailability.showErrorDialog(activity, resolver.f, status.errorCode, resolver);
                    } else if (status.errorCode == 18) {
                        // Play services is being updated: show a progress dialog until the package is added again
                        Activity activity = resolver.a();
                        // An indeterminate large ProgressBar becomes the dialog's view; the
                        // message comes from ErrorMessages for code 18, and the positive button
                        // has empty text and no listener.
                        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(0);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(progressBar);
                        builder.setMessage(ErrorMessages.getMessage(activity, 18));
                        builder.setPositiveButton("", null);
                        AlertDialog dialog = builder.create();
                        ApiAvailability.showDialog(activity, dialog, "GooglePlayServicesUpdatingDialog", resolver);

                        Context applicationContext = resolver.a().getApplicationContext();
                        // The CallbackPair pairs this runner with the dialog and is handed to the
                        // PackageAddedReceiver, which listens for PACKAGE_ADDED broadcasts whose
                        // data uses the package scheme.
                        CallbackPair callback = new CallbackPair(this, dialog);
                        IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                        filter.addDataScheme("package");
                        PackageAddedReceiver receiver = new PackageAddedReceiver(callback);
                        int platformLevel = PlatformVersion.level;
                        int sdk = Build.VERSION.SDK_INT;
                        // On API 33 and above, or on a preview build whose codename starts with T,
                        // the receiver is registered through the overload that takes a flags
                        // argument; older releases use the two-argument overload.
                        if (sdk >= 33 || Build.VERSION.CODENAME.charAt(0) == 'T') {
                            applicationContext.registerReceiver(receiver, filter, 2);
                        } else {
                            applicationContext.registerReceiver(receiver, filter);
                        }
                        // The context is stored on the receiver before the check below, which may
                        // call receiver.unregister() at once.
                        receiver.context = applicationContext;
                        // When isPossiblyUpdating is false the pair's onResult is run straight
                        // away and the receiver is removed, instead of waiting for a broadcast.
                        if (!PlayServicesState.isPossiblyUpdating(applicationContext)) {
                            callback.onResult();
                            receiver.unregister();
                        }
                    } else {
                        int failingClientId = ((FailedConnection) payload).clientId;
                        resolver.failedConnection.set(null);
                        resolver.handleFailure(status, failingClientId);
                    }
                }
            }
            break;
        }
        case 1: {
          // Kind 1 returns an app set ID through the TaskSource. The stored ID is reused while the
          // current time is at or before its last-used time plus a fixed lifetime; otherwise a
          // random UUID replaces it, and the UUID and its creation time are written to
          // preferences.
          AppSetIdClient generate = (AppSetIdClient) this.payload;
          TaskSource task = (TaskSource) this.target;

          Context context = generate.context;
          SharedPreferences setting = context.getSharedPreferences("app_set_id_storage", 0);
          String appSetId = setting.getString("app_set_id", null);
          long expirationTime = -1;
          // A missing last-used time reads as -1 and leaves expirationTime at -1, so any current
          // time is past it and a new ID is made even if one is stored. For example, a last-used
          // time of 1000 gives 1000 + 33696000000, so at a current time of 2000 the stored ID is
          // kept.
          long mins = generate.context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getLong("app_set_id_last_used_time", -1);
          if (mins != -1) {
              expirationTime = mins + 33696000000L;
          }

          boolean isCurrentIdValid = false;
          // A null stored ID also forces a new one, whatever the timestamps say.
          if (appSetId != null && System.currentTimeMillis() <= expirationTime) {
              isCurrentIdValid = true;
          }

          try {
              if (!isCurrentIdValid) {
                  String id = UUID.randomUUID().toString();
                  SharedPreferences prefs = AppSetIdClient.getPreferences(context);
                  String packaeName;
                  // commit() is used rather than apply() because its boolean result is checked. A
                  // failed write logs the package name and fails the task with AppSetIdException,
                  // and the new ID is not returned.
                  if (!prefs.edit().putString("app_set_id", id).commit()) {
                      packaeName = String.valueOf(context.getPackageName());
                      // Both branches log the same prefix; the ternary only avoids concatenating
                      // an empty package name.
                      Log.e("AppSet", packaeName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packaeName) : new String("Failed to store app set ID generated for App "));
                      throw new AppSetIdException("Failed to store the app set ID.");
                  }

                  // updateLastUsedTime runs on both paths before the result is set. On the new-ID
                  // path it runs after the ID is saved and before the creation time is saved.
                  AppSetIdClient.updateLastUsedTime(context);
                  prefs = AppSetIdClient.getPreferences(context);
                  if (!prefs.edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                      packaeName = String.valueOf(context.getPackageName());
                      Log.e("AppSet", packaeName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packaeName) : new String("Failed to store app set ID creation time for App "));
                      throw new AppSetIdException("Failed to store the app set ID creation time.");
                  }
                  appSetId = id;
              } else {
                  AppSetIdClient.updateLastUsedTime(context);
              }

              task.setResult(new AppSetIdInfo(appSetId, 1));
          } catch (AppSetIdException e) {
              // The early return skips the break; either way, the TaskSource has been given
              // exactly one outcome.
              task.setException(e);
              return;
          }
          break;
        }
       case 2:
          ((com.google.android.gms.internal.cast.r_2) payload).e3((MediaRouteSelector) target);
          break;
       case 3: {
          com.google.android.gms.internal.cast.k0_2 t0 = (com.google.android.gms.internal.cast.k0_2) payload;
          StringHelpers.requireNull(target);
          List routes = t0.t0;
          if (routes != null) {
              routes.isEmpty();
          }
          throw null;
       }
       case 4: {
          ((SchedulerOwner) payload).ensureAccessible();
          if (ThreadUtils.isMainThread()) {
              ((SchedulerOwner) payload).getScheduler().post(this);
          } else {
              // scheduledTime works as a one-shot marker: it is set to zero before execute, so a
              // later run of this runner for the same DelayedTask does nothing. For example, a
              // scheduledTime of 500 is reset to 0 and execute runs; the next run sees 0 and skips
              // it.
              boolean wasPostponedBefore = ((DelayedTask) target).scheduledTime != 0L;
              ((DelayedTask) target).scheduledTime = 0L;

              if (wasPostponedBefore) ((DelayedTask) target).execute();
          }
          break;
       }
       case 5: {
           // Kind 5 starts the measurement runtime on the worker thread. It builds and initializes
           // its components, sets up consent, DMA consent, TCF, the first-open time, app-id
           // tracking and upload readiness, and starts trigger registration, then sets initFlag.
           MeasurementRuntime app = (MeasurementRuntime) target;
           InitConfig initConfig = (InitConfig) payload;

           Scheduler scheduler = app.scheduler;
           MeasurementRuntime.checkActive(scheduler);
           scheduler.checkOnWorkerThread();

           // Environment, app metadata, local database and service client are each initialized
           // before being stored on the runtime, so the runtime never holds one of them
           // uninitialized.
           EnvironmentInfo environment = new EnvironmentInfo(app);
           environment.initialize();
           app.environment = environment;

           long timestamp = initConfig.timestamp;
           AppMetadata appMetadata = new AppMetadata(app, timestamp);
           appMetadata.initialize();
           app.appMetadata = appMetadata;

           LocalDatabase localDatabase = new LocalDatabase(app);
           localDatabase.initialize();
           app.localDatabase = localDatabase;

           ServiceClient serviceClient = new ServiceClient(app);
           serviceClient.initialize();
           app.serviceClient = serviceClient;

           // Utils, prefs and metadata each follow the same steps: reject a second start, call
           // start(), add one to the runtime's initializedComponents, then set initialized. That
           // counter is compared with expectedComponents further down.
           MeasurementUtils utilsComponent = app.utils;
           if (utilsComponent.initialized) {
               throw new IllegalStateException("Can't initialize twice");
           }
           utilsComponent.start();
           ((MeasurementRuntime) utilsComponent.runtime).initializedComponents.incrementAndGet();
           utilsComponent.initialized = true;

           MeasurementPrefs prefsComponent = app.prefs;
           if (prefsComponent.initialized) {
               throw new IllegalStateException("Can't initialize twice");
           }
           prefsComponent.start();
           ((MeasurementRuntime) prefsComponent.runtime).initializedComponents.incrementAndGet();
           prefsComponent.initialized = true;

           AppMetadata metadataComponent = app.appMetadata;
           if (metadataComponent.initialized) {
               throw new IllegalStateException("Can't initialize twice");
           }
           metadataComponent.start();
           ((MeasurementRuntime) metadataComponent.runtime).initializedComponents.incrementAndGet();
           metadataComponent.initialized = true;

           MeasurementLogger logger = app.logger;
           MeasurementRuntime.checkActive(logger);
           Long version = 84002L;
           LogChannel info = logger.info;
           info.logValue(version, "App measurement initialized, version");
           MeasurementRuntime.checkActive(logger);
           info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
           String debugPackage = appMetadata.getDebugPackageName();
           // The debug-mode hints are logged only when there is no appIdOverride. The faster-debug
           // message is chosen when the named system property, read with an empty default, equals
           // the debug package name.
           if (TextUtils.isEmpty(app.appIdOverride)) {
               if (!TextUtils.isEmpty(debugPackage) && utilsComponent.getConfig().getSystemProperty("debug.firebase.analytics.app", "").equals(debugPackage)) {
                   MeasurementRuntime.checkActive(logger);
                   info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
               } else {
                   MeasurementRuntime.checkActive(logger);
                   info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugPackage);
               }
           }

           MeasurementRuntime.checkActive(logger);
           logger.verbose.log("Debug-level message logging enabled");

           // A count mismatch is only logged: startup goes on and initialized is still set to
           // true.
           int expected = app.expectedComponents;
           AtomicInteger initializedComponents = app.initializedComponents;
           if (expected != initializedComponents.get()) {
               MeasurementRuntime.checkActive(logger);
               Integer expectedCount = app.expectedComponents;
               Integer actualCount = initializedComponents.get();
               logger.error.logValues(expectedCount, actualCount, "Not all components initialized");
           }

           app.initialized = true;

           z0_2 initParams = initConfig.initParams;
           Scheduler workerScheduler = app.scheduler;
           MeasurementRuntime.checkActive(workerScheduler);
           workerScheduler.checkOnWorkerThread();
           ca_2.a();
           Flag triggersFlag = Flags.ENABLE_TRIGGERS;
           MeasurementConfig config = app.config;
           // The TRIGGERS_AVAILABLE receiver is registered only when the triggers flag is on and
           // utils reports trigger support; the same two checks gate the trigger thread at the end
           // of this case.
           boolean triggersEnabled = config.isEnabled(null, triggersFlag);
           MeasurementUtils measurementUtils = app.utils;
           if (triggersEnabled) {
               MeasurementRuntime.checkComponent(measurementUtils);
               if (measurementUtils.supportsTriggers()) {
                   measurementUtils.checkOnWorkerThread();
                   IntentFilter filter = new IntentFilter();
                   filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                   MeasurementRuntime utilsRuntime = (MeasurementRuntime) measurementUtils.runtime;
                   DispatchingReceiver receiver = new DispatchingReceiver(utilsRuntime, 13, 0);
                   ContextCompat.registerReceiver(measurementUtils.getContext(), receiver, filter, 2);
                   measurementUtils.getLogger().verbose.log("Registered app receiver");
               }
           }

           MeasurementPrefs prefs = app.prefs;
           MeasurementRuntime.checkComponent(prefs);
           ConsentSettings storedConsent = prefs.getConsent();
           Boolean adStorage = config.getManifestBoolean("google_analytics_default_allow_ad_storage");
           Boolean analyticsStorage = config.getManifestBoolean("google_analytics_default_allow_analytics_storage");
           long initTime = app.initTime;
           MeasurementFrontend frontend = app.frontend;
           ConsentSettings manifestConsent;
           consentCheck:
           {
               // This block chooses the consent to apply at startup. Manifest defaults are used
               // when either manifest boolean is present and canSetConsent(-10) allows it. With a
               // GMP app id and a stored source of 0, 10, 30 or 40, consent is instead reset to
               // all-null at source -10. Without a GMP app id, consent parsed from the init bundle
               // at source 30 is used when canSetConsent(30) allows it.
               if ((adStorage == null && analyticsStorage == null) || !prefs.canSetConsent(-10)) {
                   resetCheck:
                   {
                       if (!TextUtils.isEmpty(app.getAppMetadata().getGmpAppId())) {
                           int source = storedConsent.source;
                           if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                               MeasurementRuntime.checkInitialized(frontend);
                               frontend.setConsent(new ConsentSettings(null, null, -10), initTime);
                               break resetCheck;
                           }
                       }
                       if (TextUtils.isEmpty(app.getAppMetadata().getGmpAppId()) && initParams != null) {
                           Bundle bundle = initParams.v0;
                           if (bundle != null && prefs.canSetConsent(30)) {
                               manifestConsent = ConsentSettings.fromBundle(30, bundle);
                               Iterator iterator = manifestConsent.values.values().iterator();
                               while (iterator.hasNext()) {
                                   if (iterator.next() != null) {
                                       // Leaving consentCheck here keeps manifestConsent as the
                                       // parsed bundle consent; a bundle whose values are all null
                                       // falls through, and manifestConsent is set to null below.
                                       break consentCheck;
                                   }
                               }
                           }
                       }
                   }
                   manifestConsent = null;
               } else {
                   manifestConsent = new ConsentSettings(adStorage, analyticsStorage, -10);
               }
           }

           // A chosen consent is applied and also replaces storedConsent, so initConsent sees the
           // new value; with none chosen, it sees the stored one.
           if (manifestConsent != null) {
               MeasurementRuntime.checkInitialized(frontend);
               frontend.setConsent(manifestConsent, initTime);
               storedConsent = manifestConsent;
           }
           MeasurementRuntime.checkInitialized(frontend);
           frontend.initConsent(storedConsent);

           n8_2.a();
           // DMA consent follows similar steps. A manifest ad_user_data default is applied at
           // source -10 when the stored source is -10 or higher. With a GMP app id and a stored
           // source of 0 or 30, an all-null DMA consent is set at -10. Without a GMP app id, the
           // init bundle supplies DMA consent at source 30 and the allow_personalized_ads user
           // property.
           if (config.isEnabled(null, Flags.ENABLE_DMA_CONSENT)) {
               int dmaSource = prefs.getDmaConsent().source;
               Boolean adUserData = config.getManifestBoolean("google_analytics_default_allow_ad_user_data");
               if (adUserData != null && -10 <= dmaSource) {
                   MeasurementRuntime.checkInitialized(frontend);
                   frontend.setDmaConsent(new DmaConsent(adUserData, -10, (Boolean) null, (String) null));
               } else if (!TextUtils.isEmpty(app.getAppMetadata().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                   MeasurementRuntime.checkInitialized(frontend);
                   frontend.setDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null));
               } else {
                   if (TextUtils.isEmpty(app.getAppMetadata().getGmpAppId()) && initParams != null) {
                       Bundle bundle = initParams.v0;
                       // Bundle DMA consent is considered only when the stored source is 30 or
                       // higher, the same rule kind 12 uses when it accepts a proposed source no
                       // greater than the stored one.
                       if (bundle != null && 30 <= dmaSource) {
                           DmaConsent dmaConsent = DmaConsent.fromBundle(30, bundle);
                           Iterator iterator = dmaConsent.values.values().iterator();
                           while (iterator.hasNext()) {
                               if (iterator.next() != null) {
                                   MeasurementRuntime.checkInitialized(frontend);
                                   frontend.setDmaConsent(dmaConsent);
                                   break;
                               }
                           }
                       }
                   }
                   if (TextUtils.isEmpty(app.getAppMetadata().getGmpAppId()) && initParams != null) {
                       BaseBundle bundle = initParams.v0;
                       // The personalization property is set only while
                       // prefs.personalizationSetting.g() returns null, and only when parseConsent
                       // gives a non-null value for ad_personalization.
                       if (bundle != null && prefs.personalizationSetting.g() == null) {
                           Boolean personalization = ConsentSettings.parseConsent(bundle.getString("ad_personalization"));
                           if (personalization != null) {
                               MeasurementRuntime.checkInitialized(frontend);
                               String value = personalization.toString();
                               frontend.setUserProperty(initParams.t0, "allow_personalized_ads", value, false);
                           }
                       }
                   }
               }
           }

           ((za_2) ab_2.s.get()).getClass();
           boolean tcfEnabled = config.isEnabled(null, Flags.ENABLE_TCF);
           MeasurementLogger runtimeLogger = app.logger;
           if (tcfEnabled) {
               MeasurementRuntime.checkActive(runtimeLogger);
               runtimeLogger.verbose.log("TCF client enabled.");
               MeasurementRuntime.checkInitialized(frontend);
               frontend.checkOnWorkerThread();
               frontend.getLogger().verbose.log("Register tcfPrefChangeListener.");
               // The runnable and the listener are created only once, while tcfPreferenceListener
               // is null, so a later pass registers the same listener object again instead of a
               // second one.
               if (frontend.tcfPreferenceListener == null) {
                   MeasurementRuntime frontendRuntime = (MeasurementRuntime) frontend.runtime;
                   frontend.tcfRunnable = new FrontendRunnable(frontend, frontendRuntime, 0);
                   frontend.tcfPreferenceListener = new h5_2(frontend, 1);
               }
               frontend.getPrefs().getDefaultPreferences().registerOnSharedPreferenceChangeListener(frontend.tcfPreferenceListener);
               MeasurementRuntime.checkInitialized(frontend);
               frontend.updateTcfData();
           }

           m5_2 firstOpenTime = prefs.firstOpenTime;
           // firstOpenTime.b(initTime) runs here only when firstOpenTime.a() returns 0; the app-id
           // change path below passes initTime to b without that check.
           if (firstOpenTime.a() == 0L) {
               MeasurementRuntime.checkActive(runtimeLogger);
               Long firstOpen = initTime;
               runtimeLogger.debug.logValue(firstOpen, "Persisting first open");
               firstOpenTime.b(initTime);
           }

           MeasurementRuntime.checkInitialized(frontend);
           g8_2 consentHelper = frontend.consentHelper;
           if (consentHelper.C() && consentHelper.D()) {
               MeasurementPrefs helperPrefs = ((MeasurementRuntime) consentHelper.s).prefs;
               MeasurementRuntime.checkComponent(helperPrefs);
               helperPrefs.clearableSetting.h(null);
           }

           uploadCheck:
           {
               // If the runtime cannot upload, only diagnostics are logged, and only while it is
               // enabled: missing INTERNET or ACCESS_NETWORK_STATE permission, and, for
               // non-instant apps not in package-side mode, a disabled receiver or service.
               if (!app.canUpload()) {
                   if (app.isEnabled()) {
                       MeasurementRuntime.checkComponent(measurementUtils);
                       if (!measurementUtils.hasPermission("android.permission.INTERNET")) {
                           MeasurementRuntime.checkActive(runtimeLogger);
                           runtimeLogger.error.log("App is missing INTERNET permission");
                       }
                       if (!measurementUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                           MeasurementRuntime.checkActive(runtimeLogger);
                           runtimeLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                       }
                       Context context = app.context;
                       if (!PackageWrappers.get(context).isInstantApp() && !config.isPackageSide()) {
                           if (!MeasurementUtils.isReceiverEnabled(context)) {
                               MeasurementRuntime.checkActive(runtimeLogger);
                               runtimeLogger.error.log("AppMeasurementReceiver not registered/enabled");
                           }
                           if (!MeasurementUtils.isServiceEnabled(context)) {
                               MeasurementRuntime.checkActive(runtimeLogger);
                               runtimeLogger.error.log("AppMeasurementService not registered/enabled");
                           }
                       }
                       MeasurementRuntime.checkActive(runtimeLogger);
                       runtimeLogger.error.log("Uploading is not possible. App measurement disabled");
                   }
               } else {
                   boolean noGmpAppId = TextUtils.isEmpty(app.getAppMetadata().getGmpAppId());
                   com.facebook.soloader.r_2 appInstanceId = prefs.appInstanceId;
                   appIdCheck:
                   {
                       // The app-id comparison is skipped only when both the GMP app id and
                       // admobAppId are empty.
                       if (noGmpAppId) {
                           AppMetadata current = app.getAppMetadata();
                           current.checkInitialized();
                           if (TextUtils.isEmpty(current.admobAppId)) {
                               break appIdCheck;
                           }
                       }
                       app.ensureInitialized();
                       String gmpAppId = app.getAppMetadata().getGmpAppId();
                       prefs.checkOnWorkerThread();
                       String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                       AppMetadata metadataForAdmob = app.getAppMetadata();
                       metadataForAdmob.checkInitialized();
                       String admobAppId = metadataForAdmob.admobAppId;
                       prefs.checkOnWorkerThread();
                       // appIdsChanged receives the current GMP and admob ids along with those
                       // saved in prefs. When it returns true, the preferences are wiped except
                       // for measurementEnabled, the local database is reset, and the service
                       // client reconnects. firstOpenTime.b then gets initTime, and
                       // appInstanceId.h gets null.
                       if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.getPreferences().getString("admob_app_id", null))) {
                           MeasurementRuntime.checkActive(runtimeLogger);
                           runtimeLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                           prefs.checkOnWorkerThread();
                           Boolean measurementEnabled = prefs.getMeasurementEnabled();
                           SharedPreferences.Editor clearEditor = prefs.getPreferences().edit();
                           // clear() removes every key, including gmp_app_id and admob_app_id,
                           // which are written again just below.
                           clearEditor.clear();
                           clearEditor.apply();
                           // measurementEnabled is read before the clear so that a stored value
                           // survives it; a null read means nothing was stored and nothing is
                           // written back.
                           if (measurementEnabled != null) {
                               prefs.setMeasurementEnabled(measurementEnabled);
                           }
                           MeasurementRuntime.checkInitialized(app.localDatabase);
                           app.localDatabase.reset();
                           app.serviceClient.disconnect();
                           app.serviceClient.reconnect();
                           firstOpenTime.b(initTime);
                           appInstanceId.h(null);
                       }
                       // The current ids are saved after any reset, so the next startup compares
                       // against them.
                       String newGmpAppId = app.getAppMetadata().getGmpAppId();
                       prefs.checkOnWorkerThread();
                       SharedPreferences.Editor editor = prefs.getPreferences().edit();
                       editor.putString("gmp_app_id", newGmpAppId);
                       editor.apply();
                       AppMetadata latest = app.getAppMetadata();
                       latest.checkInitialized();
                       String newAdmobAppId = latest.admobAppId;
                       prefs.checkOnWorkerThread();
                       SharedPreferences.Editor admobEditor = prefs.getPreferences().edit();
                       admobEditor.putString("admob_app_id", newAdmobAppId);
                       admobEditor.apply();
                   }

                   // Without analytics-storage consent appInstanceId.h is given null before
                   // appInstanceId.g() is passed to the frontend.
                   if (!prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                       appInstanceId.h(null);
                   }
                   MeasurementRuntime.checkInitialized(frontend);
                   frontend.setAppInstanceId(appInstanceId.g());
                   MeasurementRuntime.checkComponent(measurementUtils);
                   int remoteConfigPresent = 0;
                   try {
                       // Remote config is detected by loading its class through the app's class
                       // loader. If it is missing and featureRollouts holds a non-empty value, a
                       // warning is logged and featureRollouts.h is given null.
                       measurementUtils.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                       remoteConfigPresent = 1;
                   } catch (ClassNotFoundException e) {
                       // Remote Config is not part of the app
                   }
                   if (remoteConfigPresent == 0) {
                       com.facebook.soloader.r_2 featureRollouts = prefs.featureRollouts;
                       if (!TextUtils.isEmpty(featureRollouts.g())) {
                           MeasurementRuntime.checkActive(runtimeLogger);
                           runtimeLogger.warning.log("Remote config removed with active feature rollouts");
                           featureRollouts.h(null);
                       }
                   }
                   // Past this point both ids being empty ends the block, so collection defaults,
                   // the session timer and the service calls run only when at least one id is set.
                   if (TextUtils.isEmpty(app.getAppMetadata().getGmpAppId())) {
                       AppMetadata current = app.getAppMetadata();
                       current.checkInitialized();
                       if (TextUtils.isEmpty(current.admobAppId)) {
                           break uploadCheck;
                       }
                   }
                   boolean enabled = app.isEnabled();
                   SharedPreferences preferences = prefs.preferences;
                   // The deferred-collection default is written only when neither the prefs file
                   // nor the config already holds one, and it is the opposite of isEnabled: when
                   // enabled is false, deferred collection is set to true.
                   if ((preferences == null || !preferences.contains("deferred_analytics_collection")) && !config.hasDeferredCollectionFlag()) {
                       prefs.setDeferredCollection(!enabled);
                   }
                   if (enabled) {
                       MeasurementRuntime.checkInitialized(frontend);
                       frontend.onMeasurementEnabled();
                   }
                   SessionController sessionController = app.sessionController;
                   MeasurementRuntime.checkInitialized(sessionController);
                   sessionController.timer.start();
                   // The new AtomicReference passed to requestAppInstanceId is not kept, so
                   // nothing in this case reads what it receives.
                   app.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                   ServiceClient client = app.getServiceClient();
                   Bundle bundle = prefs.defaultEventParams.getBundle();
                   client.checkOnWorkerThread();
                   client.checkInitialized();
                   AppInfo appInfo = client.createAppInfo(false);
                   client.runOnService(new android.support.v4.media.h_2(client, appInfo, bundle, 20));
               }
           }

           ca_2.a();
           if (config.isEnabled(null, Flags.ENABLE_TRIGGERS)) {
               MeasurementRuntime.checkComponent(measurementUtils);
               if (measurementUtils.supportsTriggers()) {
                   MeasurementRuntime.checkInitialized(frontend);
                   // Trigger registration runs on a new plain Thread rather than through the
                   // scheduler.
                   FrontendTask triggerTask = new FrontendTask(frontend, 0);
                   new Thread(triggerTask).start();
               }
           }

           // initFlag is set last, after every step above, including when the upload block exits
           // early.
           prefs.initFlag.set(true);
           break;
       }
        case 6: {
            // Kind 6 applies a conditional property to the engine: a null property value removes
            // it and any other value sets it. Both paths need an app id and do nothing when the
            // engine has no AppInfo for that id.
            MeasurementBinder task = (MeasurementBinder) target;
            task.engine.checkInitialized();

            ConditionalProperty property = (ConditionalProperty) payload;
            if (property.property.getValue() == null) {
                MeasurementEngine engine = task.engine;
                String appId = property.appId;
                Preconditions2.checkNotNull(appId);
                AppInfo appInfo = engine.getAppInfo(appId);
                if (appInfo != null) {
                    engine.removeConditionalProperty(property, appInfo);
                }
            } else {
                MeasurementEngine engine = task.engine;
                String appId = property.appId;
                Preconditions2.checkNotNull(appId);
                AppInfo appInfo = engine.getAppInfo(appId);
                if (appInfo != null) {
                    engine.setConditionalProperty(property, appInfo);
                }
            }
            break;
        }
        case 7: {
            MeasurementFrontend frontend = (MeasurementFrontend) payload;
            List<Trigger> triggers = (List<Trigger>) target;
            frontend.checkOnWorkerThread();

            // Triggers are handled only on API 30 and above; on older releases the list is ignored
            // and registerPendingTriggers is not called.
            if (Build.VERSION.SDK_INT >= 30) {
                SparseArray timestamps = frontend.getPrefs().getTriggerTimestamps();
                for (Trigger trigger : triggers) {
                    // skip triggers already registered at the same or a later time
                    if (timestamps.contains(trigger.id) && (Long) timestamps.get(trigger.id) >= trigger.timestamp) {
                        continue;
                    }
                    frontend.getPendingTriggers().add(trigger);
                }
                // registerPendingTriggers is called even when no trigger was queued.
                frontend.registerPendingTriggers();
            }
            break;
        }
        case 8: {
            MeasurementComponent component = (MeasurementFrontend) payload;
            String value = (String) target;
            AppMetadata appMetadata = component.getAppMetadata();
            String previous = appMetadata.trackedId;
            // Identifiers are reset only when a previously non-null trackedId changes: null to "a"
            // does not reset them, "a" to "b" does, and "a" to null also does.
            boolean changed = previous != null && !previous.equals(value);
            appMetadata.trackedId = value;
            if (changed) {
               component.getAppMetadata().resetIdentifiers();
            }
            break;
        }
        case 9: {
            MeasurementFrontend frontend = ((AppMeasurementDynamiteService) target).f.frontend;
            MeasurementRuntime.checkInitialized(frontend);
            EventInterceptor interceptor = (EventInterceptor) payload;
            frontend.checkOnWorkerThread();
            frontend.checkInitialized();
            // A null interceptor skips the check and clears the slot. A non-null one is accepted
            // when it is the current one or the slot is empty; otherwise checkState is given false
            // with the already-set message.
            if (interceptor != null) {
                EventInterceptor current = frontend.eventInterceptor;
                if (interceptor != current) {
                    Preconditions2.checkState("EventInterceptor already set.", current == null);
                }
            }
            frontend.eventInterceptor = interceptor;
            break;
        }
        case 10: {
            MeasurementFrontend frontend = (MeasurementFrontend) target;
            SessionIdReader reader = frontend.getSessionIdReader();
            ((ma_2) ja_2.s.get()).getClass();
            Long sessionId;
            // A session id is sent only when the session-id flag is on, analytics storage is
            // granted, the session has not expired at the current time and the stored id is
            // non-zero; in every other case sessionId stays null and the null branch below runs.
            if (reader.getConfig().isEnabled(null, Flags.ENABLE_SESSION_ID)) {
                if (!reader.getPrefs().getConsent().isAnalyticsStorageGranted()) {
                    reader.getLogger().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementPrefs prefs = reader.getPrefs();
                    ((DefaultClock) reader.getClock()).getClass();
                    if (!prefs.isSessionExpired(System.currentTimeMillis()) && reader.getPrefs().sessionId.a() != 0L) {
                        sessionId = reader.getPrefs().sessionId.a();
                    } else {
                        sessionId = null;
                    }
                }
            } else {
                reader.getLogger().notice.log("getSessionId has been disabled.");
                sessionId = null;
            }
            Object receiver = payload;
            if (sessionId != null) {
                MeasurementUtils utils = ((MeasurementRuntime) frontend.runtime).utils;
                MeasurementRuntime.checkComponent(utils);
                utils.sendLong((com.google.android.gms.internal.measurement.t0_2) receiver, sessionId);
            } else {
                try {
                    ((com.google.android.gms.internal.measurement.t0_2) receiver).U(null);
                } catch (RemoteException e) {
                    MeasurementLogger logger = ((MeasurementRuntime) frontend.runtime).logger;
                    MeasurementRuntime.checkActive(logger);
                    logger.error.logValue(e, "getSessionId failed with exception");
                }
            }
            break;
        }
        case 11:
            ((MeasurementFrontend) target).setMeasurementEnabled((Boolean) payload, true);
            break;
        case 12: {
            MeasurementFrontend frontend = (MeasurementFrontend) target;
            MeasurementPrefs prefs = frontend.getPrefs();
            DmaConsent proposed = (DmaConsent) payload;
            prefs.checkOnWorkerThread();
            DmaConsent stored = prefs.getDmaConsent();
            int proposedSource = proposed.source;
            int storedSource = stored.source;
            ConsentSettings defaultConsent = ConsentSettings.DEFAULT;
            boolean changed;
            // Lower source numbers take precedence: the proposal is saved only when its source is
            // at most the stored one. For example, with a stored source of 30, a proposal at -10
            // is saved and consent is refreshed; with a stored source of -10, a proposal at 30 is
            // ignored and logged.
            if (proposedSource <= storedSource) {
               SharedPreferences.Editor editor = prefs.getPreferences().edit();
               editor.putString("dma_consent_settings", proposed.serialized);
               editor.apply();
               changed = true;
            } else {
               changed = false;
            }
            if (changed) {
               frontend.getServiceClient().refreshConsent(false);
            } else {
               MeasurementLogger logger = frontend.getLogger();
               Integer source = proposed.source;
               logger.info.logValue(source, "Lower precedence consent source ignored, proposed source");
            }
            break;
        }
        case 13: {
            ServiceClient client = (ServiceClient) target;
            MeasurementServiceApi service = client.service;
            // With no bound service the screen update is dropped and an error logged. A null
            // ScreenInfo sends id 0 with a null name and class, and recordServiceCall runs only
            // after a call that did not throw.
            if (service == null) {
                client.getLogger().error.log("Failed to send current screen to service");
            } else {
                try {
                    ScreenInfo screen = (ScreenInfo) payload;
                    if (screen == null) {
                        service.setCurrentScreen(0L, null, null, client.getContext().getPackageName());
                    } else {
                        service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, client.getContext().getPackageName());
                    }
                    client.recordServiceCall();
                } catch (RemoteException e) {
                    client.getLogger().error.logValue(e, "Failed to send current screen to the service");
                }
            }
            break;
        }
        case 14: {
            ServiceClient client = ((ServiceConnectionHandler) target).client;
            ComponentName componentName = (ComponentName) payload;
            client.checkOnWorkerThread();

            // The client reconnects only if a service was bound; a second disconnect callback
            // finds service already null and does nothing.
            if (client.service != null) {
                client.service = null;
                client.getLogger().debug.logValue(componentName, "Disconnected from device MeasurementService");
                client.checkOnWorkerThread();
                client.reconnect();
            }
            break;
        }
      case 15: {
         MeasurementEngine engine = (MeasurementEngine) payload;
         engine.checkInitialized();
         Runnable runnable = (Runnable) target;
         engine.getScheduler().checkOnWorkerThread();
         // pendingTasks is created on first use, and the runnable is added at the end before
         // drainPendingTasks is called on the worker thread.
         if (engine.pendingTasks == null) {
            engine.pendingTasks = new ArrayList<>();
         }
         engine.pendingTasks.add(runnable);
         engine.drainPendingTasks();
         break;
      }
      case 16: {
         MeasurementEngine engine = (MeasurementEngine) target;
         engine.getScheduler().checkOnWorkerThread();
         // Kind 16 builds the engine's upload-side components in a fixed order; config.provider is
         // set after the database and before the upload prefs are created.
         engine.networkChecker = new NetworkChecker(engine);
         EngineDatabase database = new EngineDatabase(engine);
         database.initialize();
         engine.database = database;
         MeasurementConfig config = engine.getConfig();
         ConfigProvider provider = engine.configProvider;
         Preconditions2.checkNotNull(provider);
         config.provider = provider;

         UploadPrefs uploadPrefs = new UploadPrefs(engine);
         uploadPrefs.initialize();
         engine.uploadPrefs = uploadPrefs;

         UploadUtils uploadUtils = new UploadUtils(engine);
         uploadUtils.initialize();
         engine.uploadUtils = uploadUtils;

         SessionStore sessionStore = new SessionStore(engine);
         sessionStore.initialize();
         engine.sessionStore = sessionStore;

         UploadScheduler uploadScheduler = new UploadScheduler(engine);
         uploadScheduler.initialize();
         engine.uploadScheduler = uploadScheduler;

         engine.uploadController = new UploadController(engine);
         // As in runtime startup, a count mismatch is only logged and startup goes on with
         // initialized set.
         if (engine.componentCount != engine.initializedCount) {
            MeasurementLogger logger = engine.getLogger();
            Integer expectedCount = engine.componentCount;
            Integer actualCount = engine.initializedCount;
            logger.error.logValues(expectedCount, actualCount, "Not all upload components initialized");
         }
         engine.initialized = true;
         engine.getScheduler().checkOnWorkerThread();
         EngineDatabase engineDatabase = engine.database;
         MeasurementEngine.checkComponent(engineDatabase);
         engineDatabase.prepare();

         // Here firstOpenTime.b receives the current wall-clock time, and only when
         // firstOpenTime.a() returns 0, after the database is prepared.
         if (engine.uploadPrefs.firstOpenTime.a() == 0L) {
            m5_2 firstOpenTime = engine.uploadPrefs.firstOpenTime;
            ((DefaultClock) engine.getClock()).getClass();
            firstOpenTime.b(System.currentTimeMillis());
         }
         engine.start();
         break;
      }
      case 17: {
          Object task = payload;
          // Kind 17 completes the CompletableTask in the holder's callback field using the
          // TaskContinuation kept in its lock field. Canceled input cancels it, a thrown exception
          // fails it, and otherwise the result of then is set.
          boolean canceled = ((Task) task).isCanceled();
          Object holder = target;
          if (canceled) {
              ((CompletableTask) ((TaskHolder) holder).callback).setCanceled();
          } else {
              Object result;
              try {
                  result = ((TaskContinuation) ((TaskHolder) holder).lock).then((Task) task);
              } catch (RuntimeExecutionException e) {
                  // As in kind 22, a RuntimeExecutionException whose cause is an Exception fails
                  // the task with that cause; any other cause leaves the wrapper as the failure.
                  if (e.getCause() instanceof Exception) {
                      ((CompletableTask) ((TaskHolder) holder).callback).setException((Exception) e.getCause());
                      return;
                  }
                  ((CompletableTask) ((TaskHolder) holder).callback).setException(e);
                  return;
              } catch (Exception e) {
                  ((CompletableTask) ((TaskHolder) holder).callback).setException(e);
                  return;
              }
              ((CompletableTask) ((TaskHolder) holder).callback).setResult(result);
          }
          break;
      }
      case 18: {
         Object holder = target;
         Task nextTask;
         try {
            // Unlike kind 22, exceptions thrown by the continuation go straight to resultTask, and
            // a CancellationException is caught as an ordinary Exception, so it fails the task
            // rather than canceling it.
            nextTask = (Task) ((TaskContinuation) ((ContinuationTask) holder).continuation).then((Task) payload);
         } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
               ((ContinuationTask) holder).resultTask.setException((Exception) e.getCause());
               return;
            }
            ((ContinuationTask) holder).resultTask.setException(e);
            return;
         } catch (Exception e) {
            ((ContinuationTask) holder).resultTask.setException(e);
            return;
         }
         // Only a null returned task goes through the holder's onFailure; a non-null one gets the
         // holder as its success, failure and cancel listener.
         if (nextTask == null) {
            ((ContinuationTask) holder).onFailure(new NullPointerException("Continuation returned null"));
         } else {
            ContinuationTask continuationTask = (ContinuationTask) holder;
            DirectExecutor executor = TaskExecutors.DIRECT;
            nextTask.addOnSuccessListener(executor, continuationTask);
            nextTask.addOnFailureListener(executor, continuationTask);
            nextTask.addOnCanceledListener(executor, continuationTask);
         }
         break;
      }
      case 19:
         callListeners();
         break;
          case 20:
              deliverFailure();
              break;
          case 21:
              deliverSuccess();
              break;
          case 22:
              runContinuation();
              break;
          case 23: {
              Object task = payload;
              try {
                  // Both catches complete the task, and any Throwable that is not an Exception is
                  // wrapped in a RuntimeException, so the task always fails with an Exception.
                  Object object1 = ((Callable) target).call();
                  ((CompletableTask) task).setResult(object1);
              } catch (Exception exception) {
                  ((CompletableTask) task).setException(exception);
              } catch (Throwable th) {
                  ((CompletableTask) task).setException(new RuntimeException(th));
              }
              break;
          }
          case 24:
              awaitFuture();
              break;
          case 25:
              Controller.handle((Controller) target, (Event) payload);
              break;
          case 26: {
              StorageRequest request = (StorageRequest) payload;
              com.google.firebase.storage.y_2 storageTask = (com.google.firebase.storage.y_2) target;
              Random random = com.google.firebase.storage.y_2.C;
              // StorageUtil.prepare runs before the auth token is read, and checkNotDeleted runs
              // before perform receives the app handle's context and the token.
              StorageUtil.prepare();
              String authToken = StorageUtil.getAuthToken(storageTask.q);
              AppHandle appHandle = storageTask.l.s.a_5;
              appHandle.checkNotDeleted();
              request.perform(appHandle.context, authToken);
              break;
          }
          case 27:
              ((WebView) payload).destroy();
              break;
          case 28:
              ((WebView) payload).loadUrl((String) target);
              break;
          default:
              destroyWebView();
              break;
        }
    }
}
