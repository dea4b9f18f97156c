/*
 * Packs many small, unrelated background actions into one Runnable: the int taskKind picks a
 * branch in run(), and the three Object fields target, source and payload carry that branch's
 * arguments, cast back to concrete types inside it. Constructors either fix the kind (2, 7, 8, 25,
 * 26) or take it as an argument, so the caller must put each argument in the field that the chosen
 * branch reads. The branches cover media-service connection logging, completing futures from
 * Callables, WebView scripts and URLs, headless JS tasks, status-bar appearance, loading ad
 * preferences, Cast message dispatch, replaying lifecycle callbacks, install-referrer queries,
 * measurement event and property work, an app-bar fling loop, badge anchoring, crash-report
 * sending with a delay, storage download URLs and a feature-flag identify call. Some branches
 * delegate to private methods, which read the same three fields.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import adsettings.AdLog;
import adsettings.AdPreferences;

import app.AppInstance;

import applog.AppLog;

import auth.AuthProvider;

import badge.BadgeAttacher;

import behavior.ScrollingHeaderBehavior;

import castapi.CastConnection;
import castapi.CastListenerStub;
import castapi.MessageReceivedCallback;

import castclient.CastClient;

import checks.Checks;

import com.bitmovin.player.ui.CustomMessageHandler;
import com.facebook.react.bridge.Promise;
import lifecyclefragment.LifecycleCallback;
import lifecyclefragment.zzb;
import lifecyclefragment.zzd;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.pi_2;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.pal.da_2;
import com.google.android.gms.internal.pal.je_2;
import com.google.android.gms.internal.pal.pa_2;
import com.google.android.gms.internal.pal.y6_2;
import com.google.android.gms.internal.pal.zb_2;
import com.google.android.material.appbar.AppBarLayout;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.i0_2;

import crashes.CrashReport;

import ees.EventSnapshot;

import eventnames.EventNames;

import futures.ResultFuture;

import info.InfoProvider;

import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingHeadlessService;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import jstasks.TaskConfig;
import jstasks.TaskContext;

import logging.ReportLogger;

import measurement.AppMetadata;
import measurement.ConditionalPropertyParcel;
import measurement.ConfigStore;
import measurement.EventConverter;
import measurement.EventDatabase;
import measurement.EventInfo;
import measurement.EventParams;
import measurement.EventRecord;
import measurement.InstallReferrerConnection;
import measurement.InstallReferrerReporter;
import measurement.LogChannel;
import measurement.MeasurementEngine;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.SafeLogValue;
import measurement.ServiceClient;
import measurement.ServiceImpl;
import measurement.UploadJobHost;
import measurement.UserPropertyParcel;
import measurement.WorkerScheduler;

import netpolicy.SecurityPolicies;

import nonce.NonceSettings;

import org.json.JSONException;
import org.json.JSONObject;

import reporting.ReportQueue;

import retry.RetrySender;

import storagenet.MetadataRequest;
import storagenet.StorageRequest;

import tasks.PendingResult;

import app.util.StringHelpers;

/**
 * Each run() call performs the one action selected by taskKind. Kind 22 reposts the same instance
 * for the next animation frame, so that branch repeats until its scroller stops.
 */
public class ThumbnailSurrogate implements Runnable {
    // Selects which action run() performs.
    public int taskKind;
    /**
     * The meaning and type of target, source and payload change with taskKind; each branch casts
     * them, so a mismatched constructor argument fails with ClassCastException when run()
     * executes.
     */
    public final Object target;
    public final Object source;
    public final Object payload;

    /**
     * Any taskKind outside 0–27 falls to the default branch and runs identify(), so a wrong kind
     * does not fail; it silently runs the feature-flag call.
     */
    @Override
    public void run() {
        int kind = this.taskKind;
        switch (kind) {
            case 0:
                {
                    // The static flag read here decides the path: when it is false, the
                    // connection's a() is called with the callback name and the log line is never
                    // reached.
                    boolean debug = m_2.b;
                    Object binder = this.payload;
                    Object connection = this.target;
                    if (!debug) {
                        ((j_2) connection).a("onServiceConnected");
                        throw null;
                    }
                    Log.d("MediaBrowserCompat",
                            "MediaServiceConnection.onServiceConnected name=" + (ComponentName) this.source + " binder="
                            + (IBinder) binder);
                    // The log line above is written only on the path where the flag is set.
                    StringHelpers.requireNull(((j_2) connection).s);
                    throw null;
                }
            case 1:
                {
                    // The Callable in target runs on the calling thread; its value completes the
                    // ResultFuture in payload, a CancellationException cancels the future, and any
                    // other Exception becomes the future's failure, so run() does not throw for
                    // Callable errors.
                    Object future = this.payload;
                    StringHelpers.requireNull(this.source);
                    try {
                        ((ResultFuture) future).set(((Callable) this.target).call());
                    } catch (CancellationException cancellationException) {
                        ((ResultFuture) future).cancel();
                    } catch (Exception exception) {
                        ((ResultFuture) future).setException(exception);
                    }
                    return;
                }
            // Runs the script in payload inside the WebView in source with no result callback, so
            // any value the script returns is dropped; the handler stored in target is not read
            // here.
            case 2:
                ((WebView) this.source).evaluateJavascript((String) this.payload, null);
                return;
            case 3:
                {
                    // startTask returns an id for the new headless JS task, and that id is added
                    // to the service's f collection.
                    int taskId = ((TaskContext) this.source).startTask((TaskConfig) this.payload);
                    ((ReactNativeFirebaseMessagingHeadlessService) this.target).f.add(taskId);
                    return;
                }
            case 4:
                {
                    // Three API bands: above 30 the WindowInsetsController is used, 23 to 30 the
                    // decor view's visibility bits are changed, and below 23 nothing happens. Only
                    // "dark-content" selects the j() path and sets the bit; any other style
                    // string, null included, takes the other path.
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object style = this.payload;
                    Object activity = this.source;
                    if (sdkInt > 30) {
                        WindowInsetsController insetsController = ((Activity) activity).getWindow().getInsetsController();
                        if ("dark-content".equals((String) style)) {
                            androidx.core.view.j_2.j(insetsController);
                        } else {
                            androidx.core.view.j_2.u(insetsController);
                        }
                    } else if (sdkInt >= 23) {
                        View decorView = ((Activity) activity).getWindow().getDecorView();
                        // The current flags are read first so that only the one bit changes. For
                        // example, with "light-content" on API 28 the result is flags & ~0x2000,
                        // and all other bits stay as they were.
                        int systemUiVisibility = decorView.getSystemUiVisibility();
                        // 0x2000 is the light status bar flag
                        decorView.setSystemUiVisibility("dark-content".equals((String) style) ? systemUiVisibility | 0x2000
                                : systemUiVisibility & ~0x2000);
                    }
                    return;
                }
            case 5:
                {
                    // Same completion pattern as kind 1, but for a pa_2 future: G() takes the
                    // value, E() handles cancellation and F() takes any other exception.
                    Object future = this.payload;
                    StringHelpers.requireNull(this.source);
                    try {
                        ((pa_2) future).G(((Callable) this.target).call());
                    } catch (CancellationException cancellationException) {
                        ((pa_2) future).E();
                    } catch (Exception exception) {
                        ((pa_2) future).F(exception);
                    }
                    return;
                }
            case 6:
                {
                    Random random = NonceSettings.RANDOM;
                    // The settings message is built by four steps, each calling builder.f() before
                    // a static je_2 setter writes into builder.s. The finished settings from c()
                    // are combined with the Context and ExecutorService into a zb_2, and the
                    // PendingResult in target is completed with it.
                    y6_2 builder = je_2.s();
                    builder.f();
                    je_2.C((je_2) builder.s);
                    builder.f();
                    je_2.w((je_2) builder.s);
                    builder.f();
                    je_2.x((je_2) builder.s);
                    builder.f();
                    je_2.v((je_2) builder.s);
                    je_2 settings = (je_2) builder.c();
                    zb_2 loader = new zb_2((Context) this.source, (ExecutorService) this.payload, settings);
                    ((PendingResult) this.target).complete(loader);
                    return;
                }
            case 7:
                {
                    AdPreferences preferences = (AdPreferences) this.source;
                    Context context = (Context) this.payload;
                    // Mode 0 is Context.MODE_PRIVATE. The preferences and the editor are fetched
                    // before the lock is taken, so only the field updates run under it.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // All field reloads and notifyLoaded() happen under preferences.lock, so any
                    // code that synchronizes on the same lock sees either the old values or the
                    // full new set.
                    synchronized (preferences.lock) {
                        preferences.prefs = sharedPreferences;
                        preferences.editor = editor;
                        // NetworkSecurityPolicy only exists from API 23, so the policy inspection
                        // is skipped on older devices.
                        int checkCleartext = Build.VERSION.SDK_INT < 23 ? 0 : 1;
                        if (checkCleartext != 0) {
                            SecurityPolicies.inspect(NetworkSecurityPolicy.getInstance());
                        }
                        // Every read passes the field's current value as the default, so a key
                        // missing from the file leaves the in-memory value unchanged.
                        preferences.useHttps = preferences.prefs.getBoolean("use_https", preferences.useHttps);
                        preferences.contentUrlOptedOut = preferences.prefs.getBoolean("content_url_opted_out", preferences.contentUrlOptedOut);
                        preferences.contentUrlHashes = preferences.prefs.getString("content_url_hashes", preferences.contentUrlHashes);
                        preferences.gadIdless = preferences.prefs.getBoolean("gad_idless", preferences.gadIdless);
                        preferences.contentVerticalOptedOut = preferences.prefs.getBoolean("content_vertical_opted_out", preferences.contentVerticalOptedOut);
                        preferences.contentVerticalHashes = preferences.prefs.getString("content_vertical_hashes", preferences.contentVerticalHashes);
                        preferences.versionCode = preferences.prefs.getInt("version_code", preferences.versionCode);
                        // The JSON string and its timestamp are read separately, each defaulting
                        // to the current tu object's values, and are then combined into a fresh
                        // tu.
                        String appSettingsJson = preferences.prefs.getString("app_settings_json", preferences.appSettings.e);
                        long appSettingsLastUpdateMs = preferences.prefs.getLong("app_settings_last_update_ms", preferences.appSettings.f);
                        preferences.appSettings = new tu(appSettingsJson, appSettingsLastUpdateMs);
                        preferences.appLastBackgroundTimeMs = preferences.prefs.getLong("app_last_background_time_ms", preferences.appLastBackgroundTimeMs);
                        preferences.requestInSessionCount = preferences.prefs.getInt("request_in_session_count", preferences.requestInSessionCount);
                        preferences.firstAdRequestTimeMs = preferences.prefs.getLong("first_ad_req_time_ms", preferences.firstAdRequestTimeMs);
                        preferences.neverPoolSlots = preferences.prefs.getStringSet("never_pool_slots", preferences.neverPoolSlots);
                        preferences.displayCutout = preferences.prefs.getString("display_cutout", preferences.displayCutout);
                        preferences.appMeasurementNpa = preferences.prefs.getInt("app_measurement_npa", preferences.appMeasurementNpa);
                        preferences.sdAppMeasureNpa = preferences.prefs.getInt("sd_app_measure_npa", preferences.sdAppMeasureNpa);
                        preferences.sdAppMeasureNpaTimestamp = preferences.prefs.getLong("sd_app_measure_npa_ts", preferences.sdAppMeasureNpaTimestamp);
                        preferences.inspectorInfo = preferences.prefs.getString("inspector_info", preferences.inspectorInfo);
                        preferences.linkedDevice = preferences.prefs.getBoolean("linked_device", preferences.linkedDevice);
                        preferences.linkedAdUnit = preferences.prefs.getString("linked_ad_unit", preferences.linkedAdUnit);
                        try {
                            // A missing key yields "{}" and therefore an empty object; malformed
                            // JSON is only logged, and nativeAdvancedSettings keeps its previous
                            // value.
                            preferences.nativeAdvancedSettings = new JSONObject(preferences.prefs.getString("native_advanced_settings", "{}"));
                        } catch (JSONException jSONException) {
                            AdLog.error("Could not convert native advanced settings to json object", jSONException);
                        }
                        // Listeners are notified last, inside the lock, after every field has been
                        // reloaded; the return inside the synchronized block keeps control from
                        // falling into case 8.
                        preferences.notifyLoaded();
                        return;
                    }
                }
            case 8:
                deliverMessage();
                return;
            case 9:
                deliverNamespaceMessage();
                return;
            case 10:
                {
                    // Brings a newly added callback up to the fragment's current state by
                    // replaying the steps in order: state above 0 calls d() with the saved bundle
                    // under the key in payload (null if nothing is saved), 2 or more adds h(), 3
                    // or more f(), 4 or more i(), 5 or more e(). Example: state 3 calls d, h and
                    // f; state 0 calls nothing.
                    zzb fragment = (zzb) this.target;
                    int state = fragment.s;
                    Object callbackObject = this.source;
                    if (state > 0) {
                        LifecycleCallback callback = (LifecycleCallback) callbackObject;
                        Bundle savedState = fragment.A;
                        callback.d(savedState != null ? savedState.getBundle((String) this.payload) : null);
                    }
                    // fragment.s is read again for each later step rather than using the local
                    // state copy, so a change made by an earlier callback affects which later
                    // steps run.
                    if (fragment.s >= 2) {
                        ((LifecycleCallback) callbackObject).h();
                    }
                    if (fragment.s >= 3) {
                        ((LifecycleCallback) callbackObject).f();
                    }
                    if (fragment.s >= 4) {
                        ((LifecycleCallback) callbackObject).i();
                    }
                    if (fragment.s >= 5) {
                        ((LifecycleCallback) callbackObject).e();
                    }
                    return;
                }
            case 11:
                {
                    // Same replay as kind 10, reading the state from zzd.A and the saved bundle
                    // from zzd.f0.
                    zzd fragment = (zzd) this.target;
                    int state = fragment.A;
                    Object callbackObject = this.source;
                    if (state > 0) {
                        LifecycleCallback callback = (LifecycleCallback) callbackObject;
                        Bundle savedState = fragment.f0;
                        callback.d(savedState != null ? savedState.getBundle((String) this.payload) : null);
                    }
                    if (fragment.A >= 2) {
                        ((LifecycleCallback) callbackObject).h();
                    }
                    if (fragment.A >= 3) {
                        ((LifecycleCallback) callbackObject).f();
                    }
                    if (fragment.A >= 4) {
                        ((LifecycleCallback) callbackObject).i();
                    }
                    if (fragment.A >= 5) {
                        ((LifecycleCallback) callbackObject).e();
                    }
                    return;
                }
            case 12:
                {
                    // Queries the install-referrer binder for this package; it must run on the
                    // measurement worker thread, which the scheduler checks below.
                    InstallReferrerConnection connection = (InstallReferrerConnection) this.target;
                    InstallReferrerReporter reporter = connection.reporter;
                    String packageName = connection.packageName;
                    j0_2 referrerService = (j0_2) this.source;
                    MeasurementRuntime runtime = reporter.runtime;
                    WorkerScheduler scheduler = runtime.scheduler;
                    MeasurementRuntime.checkInitialized(scheduler);
                    scheduler.checkOnWorkerThread();
                    MeasurementLogger logger = runtime.logger;
                    // A null referrer service only logs a warning; the finishing steps after the
                    // if/else still run.
                    if (referrerService != null) {
                        Bundle request = new Bundle();
                        request.putString("package_name", packageName);
                        try {
                            // The request bundle is written into a fresh parcel, sent as
                            // transaction 1 through x2, and the reply is read back as a Bundle
                            // before the reply parcel is recycled.
                            i1_2 binder = (k0_2) referrerService;
                            Parcel data = binder.y();
                            com.google.android.gms.internal.measurement.h0_2.c(data, request);
                            Parcel reply = binder.x2(1, data);
                            Bundle response = (Bundle) com.google.android.gms.internal.measurement.h0_2.a(reply,
                                    Bundle.CREATOR);
                            reply.recycle();
                            // A null response is logged as an error and is not otherwise acted on
                            // here.
                            if (response == null) {
                                MeasurementRuntime.checkInitialized(logger);
                                logger.error.log("Install Referrer Service returned a null response");
                            }
                        } catch (Exception exception) {
                            MeasurementRuntime.checkInitialized(logger);
                            String message = exception.getMessage();
                            logger.error.log(message, "Exception occurred while retrieving the Install Referrer");
                        }
                    } else {
                        MeasurementRuntime.checkInitialized(logger);
                        logger.warn.log("Attempting to use Install Referrer Service while it is not initialized");
                    }
                    // The runtime is fetched again from the reporter, and the worker thread is
                    // checked again, before finishInstallReferrerCheck() runs; this happens
                    // whatever the outcome of the query.
                    MeasurementRuntime runtimeAfter = reporter.runtime;
                    WorkerScheduler schedulerAfter = runtimeAfter.scheduler;
                    MeasurementRuntime.checkInitialized(schedulerAfter);
                    schedulerAfter.checkOnWorkerThread();
                    runtimeAfter.finishInstallReferrerCheck();
                    throw null;
                }
            case 13:
                {
                    // Saves default event parameters for an app: the Bundle is wrapped in an
                    // EventRecord with an empty origin, the name "dep" and timestamp 0, serialized
                    // to bytes and written with the app id.
                    ServiceImpl serviceImpl = (ServiceImpl) this.source;
                    String appId = (String) this.payload;
                    Bundle parameters = (Bundle) this.target;
                    EventDatabase database = serviceImpl.engine.database;
                    MeasurementEngine.ensureInitialized(database);
                    database.checkOnWorkerThread();
                    // Both the worker-thread check and the readiness check must pass before
                    // anything is serialized or written.
                    database.checkReady();
                    EventRecord record = new EventRecord((MeasurementRuntime) database.runtime, "", appId, "dep", 0L, parameters);
                    byte[] data = database.serializer().toMessage(record).toByteArray();
                    MeasurementLogger logger = database.logger();
                    String loggedAppId = database.formatter().formatAppId(appId);
                    Integer dataSize = data.length;
                    logger.verbose.log(loggedAppId, dataSize, "Saving default event parameters, appId, data size");
                    ContentValues values = new ContentValues();
                    values.put("app_id", appId);
                    values.put("parameters", data);
                    try {
                        // 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is replaced
                        // instead of raising an error; a -1 result still means the insert failed
                        // and is only logged.
                        if (database.openDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                            database.logger().error.log(MeasurementLogger.wrapAppId(appId), "Failed to insert default event parameters (got -1). appId");
                        }
                    } catch (SQLiteException sQLiteException) {
                        MeasurementLogger errorLogger = database.logger();
                        SafeLogValue safeAppId = MeasurementLogger.wrapAppId(appId);
                        errorLogger.error.log(safeAppId, sQLiteException, "Error storing default event parameters. appId");
                    }
                    return;
                }
            case 14:
                {
                    ServiceImpl serviceImpl = (ServiceImpl) this.target;
                    serviceImpl.engine.checkStarted();
                    ConditionalPropertyParcel property = (ConditionalPropertyParcel) this.source;
                    // A null property value is treated as a request to clear the conditional
                    // property; any non-null value sets it.
                    Object value = property.property.getValue();
                    Object metadata = this.payload;
                    if (value == null) {
                        serviceImpl.engine.clearConditionalProperty(property, (AppMetadata) metadata);
                    } else {
                        serviceImpl.engine.setConditionalProperty(property, (AppMetadata) metadata);
                    }
                    return;
                }
            case 15:
                {
                    ServiceImpl serviceImpl = (ServiceImpl) this.target;
                    serviceImpl.engine.checkStarted();
                    // checkStarted() runs first, so the event is only logged after the engine is
                    // confirmed started.
                    serviceImpl.engine.logEvent((EventInfo) this.source, (String) this.payload);
                    return;
                }
            case 16:
                {
                    ServiceImpl serviceImpl = (ServiceImpl) this.target;
                    EventInfo event = (EventInfo) this.source;
                    boolean applied = false;
                    com.google.android.gms.internal.measurement.w_2 eesEngine = null;
                    int filtered;
                    // A "_cmp" event whose non-empty params have "_cis" equal to "referrer
                    // broadcast" or "referrer API" is filtered; null or empty params, or any other
                    // source, leave it unfiltered.
                    if ("_cmp".equals(event.name)) {
                        EventParams params = event.params;
                        if (params != null && params.bundle.size() != 0) {
                            String campaignSource = params.getString("_cis");
                            if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                                filtered = 1;
                            } else {
                                filtered = 0;
                            }
                        } else {
                            filtered = 0;
                        }
                    } else {
                        filtered = 0;
                    }
                    if (filtered != 0) {
                        MeasurementLogger logger = serviceImpl.engine.logger();
                        String description = event.toString();
                        logger.debug.log(description, "Event has been filtered ");
                        // A filtered event is renamed "_cmpx" and keeps its params, origin and
                        // timestamp. For example, a "_cmp" event with "_cis" = "referrer API"
                        // continues as "_cmpx".
                        event = new EventInfo("_cmpx", event.params, event.origin, event.timestampMillis);
                    }
                    // eventName is taken after the rename, so later log lines and the name mapping
                    // use "_cmpx" for filtered events.
                    String eventName = event.name;
                    AppMetadata metadata = (AppMetadata) this.payload;
                    MeasurementEngine engine = serviceImpl.engine;
                    ConfigStore configStore = engine.configStore;
                    EventConverter converter = engine.converter;
                    MeasurementEngine.ensureInitialized(configStore);
                    String packageName = metadata.packageName;
                    int hasEesConfig;
                    t2_2 eesConfig;
                    // The EES path is chosen only when the package name is non-empty, a config
                    // exists for it and that config's r() is non-zero; otherwise the event goes
                    // straight to processEvent.
                    if (!TextUtils.isEmpty(packageName) && (eesConfig = (t2_2) configStore.eesConfigs.get(packageName)) != null && eesConfig.r() != 0) {
                        hasEesConfig = 1;
                    } else {
                        hasEesConfig = 0;
                    }
                    if (hasEesConfig == 0) {
                        serviceImpl.processEvent(event, metadata);
                    } else {
                        LogChannel verbose = engine.logger().verbose;
                        String appPackage = metadata.packageName;
                        verbose.log(appPackage, "EES config found for");
                        ConfigStore store = engine.configStore;
                        MeasurementEngine.ensureInitialized(store);
                        if (!TextUtils.isEmpty(appPackage)) {
                            eesEngine = (com.google.android.gms.internal.measurement.w_2) store.eesEngines.get(appPackage);
                        }
                        // A config without a loaded engine falls back to normal processing, so the
                        // event is not lost.
                        if (eesEngine == null) {
                            engine.logger().verbose.log(appPackage, "EES not loaded for");
                            serviceImpl.processEvent(event, metadata);
                        } else {
                            try {
                                if (false) {
                                    throw (zzc) null;
                                }
                                MeasurementEngine.ensureInitialized(converter);
                                // The params become a map, and the name is translated through
                                // EventNames FROM→TO, keeping the original name when no mapping
                                // exists.
                                HashMap parameters = EventConverter.toParameterMap(event.params.toBundle(), true);
                                String mappedName = da_2.I(eventName, EventNames.FROM, EventNames.TO);
                                String eesName = mappedName == null ? eventName : mappedName;
                                applied = eesEngine.b(new com.google.android.gms.internal.measurement.c(eesName, event.timestampMillis, parameters));
                            } catch (zzc zzcException) {
                                engine.logger().error.log(metadata.gmpAppId, eventName, "EES error. appId, eventName");
                            }
                            if (!applied) {
                                engine.logger().verbose.log(eventName, "EES was not applied to event");
                                serviceImpl.processEvent(event, metadata);
                            } else {
                                EventSnapshot snapshot = eesEngine.c;
                                // The edited snapshot is compared with the original. Only a
                                // difference causes the converted edited event to be processed in
                                // place of the incoming one.
                                boolean edited = !((com.google.android.gms.internal.measurement.c) snapshot.edited)
                                        .equals((com.google.android.gms.internal.measurement.c) snapshot.original);
                                EventSnapshot state = eesEngine.c;
                                if (edited) {
                                    engine.logger().verbose.log(eventName, "EES edited event");
                                    MeasurementEngine.ensureInitialized(converter);
                                    serviceImpl.processEvent(EventConverter.toEventInfo((com.google.android.gms.internal.measurement.c) state.edited), metadata);
                                } else {
                                    serviceImpl.processEvent(event, metadata);
                                }
                                // Events that EES created are processed after the main event, one
                                // by one in list order, with the same metadata.
                                if (!((List) eesEngine.c.addedEvents).isEmpty()) {
                                    for (com.google.android.gms.internal.measurement.c created : (List<com.google.android.gms.internal.measurement.c>) state.addedEvents) {
                                        MeasurementLogger logger = engine.logger();
                                        String createdName = created.a_5;
                                        logger.verbose.log(createdName, "EES logging created event");
                                        MeasurementEngine.ensureInitialized(converter);
                                        serviceImpl.processEvent(EventConverter.toEventInfo(created), metadata);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 17:
                {
                    ServiceImpl serviceImpl = (ServiceImpl) this.target;
                    serviceImpl.engine.checkStarted();
                    UserPropertyParcel property = (UserPropertyParcel) this.source;
                    Object value = property.getValue();
                    Object metadata = this.payload;
                    // Same null/non-null rule as kind 14: a null value clears the user property by
                    // name, and any other value sets it.
                    if (value == null) {
                        serviceImpl.engine.clearUserProperty(property.name, (AppMetadata) metadata);
                    } else {
                        serviceImpl.engine.setUserProperty(property, (AppMetadata) metadata);
                    }
                    return;
                }
            case 18:
                fetchAppInstanceId();
                return;
            case 19:
                {
                    // The finally block always runs, so the callback receives appInstanceId on
                    // every path: null when consent is denied, when the service is missing or when
                    // the remote call throws, and the fetched id otherwise.
                    Object metadata = this.source;
                    Object callback = this.payload;
                    ServiceClient client = (ServiceClient) this.target;
                    String appInstanceId = null;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Without analytics-storage consent, the id is cleared in both the
                        // identity store and the preferences before returning.
                        if (!client.preferences().consent().analyticsStorageAllowed()) {
                            client.logger().info.log("Analytics storage consent denied; will not get app instance id");
                            client.identity().setAppInstanceId(null);
                            client.preferences().appInstanceId.set(null);
                            return;
                        }
                        MeasurementService service = client.service;
                        if (service == null) {
                            client.logger().error.log("Failed to get app instance id");
                            return;
                        }
                        Checks.notNull((AppMetadata) metadata);
                        appInstanceId = service.getAppInstanceId((AppMetadata) metadata);
                        // A non-null id is stored in both the identity and the preferences;
                        // resetIdleTimer() runs only on this path, not on the early returns or the
                        // RemoteException path.
                        if (appInstanceId != null) {
                            client.identity().setAppInstanceId(appInstanceId);
                            client.preferences().appInstanceId.set(appInstanceId);
                        }
                        client.resetIdleTimer();
                    } catch (RemoteException remoteException) {
                        client.logger().error.log(remoteException, "Failed to get app instance id");
                    } finally {
                        client.dispatcher().sendString(appInstanceId, (com.google.android.gms.internal.measurement.t0_2) callback);
                    }
                    return;
                }
            case 20:
                {
                    Object metadata = this.source;
                    ServiceClient client = (ServiceClient) this.target;
                    MeasurementService service = client.service;
                    // A missing service is logged and nothing is sent; a RemoteException from the
                    // call is logged the same way, so neither case reaches the caller.
                    if (service == null) {
                        client.logger().error.log("Failed to send default event parameters to service");
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            Checks.notNull((AppMetadata) metadata);
                            service.setDefaultEventParameters((Bundle) this.payload, (AppMetadata) metadata);
                        } catch (RemoteException remoteException) {
                            client.logger().error.log(remoteException, "Failed to send default event parameters to service");
                        }
                    }
                    return;
                }
            case 21:
                {
                    pi_2 jobService = (pi_2) this.source;
                    MeasurementLogger logger = (MeasurementLogger) this.payload;
                    JobParameters parameters = (JobParameters) this.target;
                    // Logs and then reports the job as finished through the host held by the job
                    // service, passing the original JobParameters.
                    logger.verbose.log("AppMeasurementJobService processed last upload request.");
                    ((UploadJobHost) jobService.f).finishJob(parameters);
                    return;
                }
            case 22:
                {
                    // A null child or a null scroller ends the branch without reposting, which
                    // stops the animation loop.
                    View child = (View) this.payload;
                    if (child != null) {
                        ScrollingHeaderBehavior headerBehavior = (ScrollingHeaderBehavior) this.target;
                        OverScroller scroller = headerBehavior.scroller;
                        if (scroller != null) {
                            boolean computeScrollOffset = scroller.computeScrollOffset();
                            Object parent = this.source;
                            // While the scroller is still moving, the header offset follows
                            // getCurrY() and the same instance is posted for the next animation
                            // frame. Once it stops, k() runs on the layout and app bar, and when
                            // appBar.A0 is set, d() is called with e() of h(layout).
                            if (computeScrollOffset) {
                                headerBehavior.setOffset((CoordinatorLayout) parent, child, headerBehavior.scroller.getCurrY());
                                ViewCompat.postOnAnimation(child, this);
                            } else {
                                CoordinatorLayout layout = (CoordinatorLayout) parent;
                                AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                                AppBarLayout appBar = (AppBarLayout) child;
                                baseBehavior.k(layout, appBar);
                                if (appBar.A0) {
                                    appBar.d(appBar.e(AppBarLayout.BaseBehavior.h(layout)));
                                }
                            }
                        }
                    }
                    return;
                }
            case 23:
                ((BadgeAttacher) this.target).updateAnchor((View) this.source, (FrameLayout) this.payload);
                return;
            case 24:
                {
                    // Only IllegalStateException is turned into a failure of the PendingResult;
                    // any other exception from fetch propagates out of run().
                    PendingResult result = (PendingResult) this.payload;
                    Context context = (Context) this.target;
                    try {
                        result.complete(InfoProvider.fetch(context));
                    } catch (IllegalStateException illegalStateException) {
                        result.fail(illegalStateException);
                    }
                    return;
                }
            case 25:
                sleepBeforeRetry();
                return;
            case 26:
                fetchDownloadUrl();
                return;
            case 27:
                ((WebView) this.source).loadUrl((String) this.payload);
                return;
            default:
                identify();
                return;
        }
    }

    /**
     * Kind 8: namespace goes in payload and message text in target, matching what deliverMessage()
     * reads.
     */
    public ThumbnailSurrogate(CastClient client, String namespace, String message) {
        this.taskKind = 8;
        this.source = client;
        this.payload = namespace;
        this.target = message;
    }

    /**
     * Kind 7: source holds the preferences object and payload the Context read by the kind-7
     * branch.
     */
    public ThumbnailSurrogate(AdPreferences preferences, Context context) {
        this.taskKind = 7;
        this.source = preferences;
        this.payload = context;
        this.target = "admob";
    }

    /**
     * Same as the four-argument constructor below, but with arguments in source, payload, target
     * order; the extra int selects this signature.
     */
    public ThumbnailSurrogate(Object source, Object payload, Object target, int taskKind, int marker) {
        this.taskKind = taskKind;
        this.source = source;
        this.payload = payload;
        this.target = target;
    }

    /**
     * General form used by kinds that carry arbitrary arguments; the caller must match the field
     * layout of the chosen branch.
     */
    public ThumbnailSurrogate(Object target, Object source, Object payload, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.source = source;
        this.payload = payload;
    }

    public ThumbnailSurrogate(CustomMessageHandler handler, WebView webView, String script) {
        this.taskKind = 2;
        this.target = handler;
        this.source = webView;
        this.payload = script;
    }

    /**
     * Kind 26: the constructor rejects a reference at the bucket root with
     * IllegalArgumentException, then builds the RetrySender that fetchDownloadUrl() will use, from
     * the app context, the auth provider and the storage timeout g.
     */
    public ThumbnailSurrogate(com.google.firebase.storage.l_2 reference, PendingResult result) {
        this.taskKind = 26;
        this.source = reference;
        this.payload = result;
        if (reference.b().a().equals(reference.a())) {
            throw new IllegalArgumentException("getDownloadUrl() is not supported at the root of the bucket.");
        }
        Object sharedState = RetrySender.SHARED;
        com.google.firebase.storage.f_2 storage = reference.s;
        AppInstance app = storage.a_5;
        // ensureAlive() runs before the storage instance's context, auth provider and timeout are
        // read.
        app.ensureAlive();
        storage.b();
        AuthProvider authProvider = storage.a();
        long timeout = storage.g;
        Context context = app.applicationContext;
        this.target = new RetrySender(context, authProvider, timeout);
    }

    /**
     * Kind 25: queue goes in target, report in source and result in payload, the layout
     * sleepBeforeRetry() reads.
     */
    public ThumbnailSurrogate(ReportQueue queue, CrashReport report, PendingResult result) {
        this(queue, report, result, 25);
    }

    /**
     * Looks up the callback for the namespace while holding the client's callback map, then calls
     * it after the lock is released, so the map lock is not held during delivery. A namespace with
     * no callback is logged at debug level and the message is dropped.
     */
    private final void deliverMessage() {
        MessageReceivedCallback callback;
        synchronized (((CastClient) this.source).messageCallbacks) {
            callback = (MessageReceivedCallback) ((CastClient) this.source).messageCallbacks.get((String) this.payload);
        }
        if (callback != null) {
            callback.onMessageReceived(((CastClient) this.source).castDevice, (String) this.payload, (String) this.target);
            return;
        }
        CastClient.LOG.debug("Discarded message for unknown namespace '%s'", (String) this.payload);
    }

    /**
     * Same lookup-then-deliver pattern as deliverMessage(), but the callback map, device and
     * logger come from the listener's connection.
     */
    private final void deliverNamespaceMessage() {
        CastListenerStub listener = (CastListenerStub) this.source;
        String namespace = (String) this.payload;
        String message = (String) this.target;
        MessageReceivedCallback callback;
        synchronized (listener.connection.messageCallbacks) {
            callback = (MessageReceivedCallback) listener.connection.messageCallbacks.get(namespace);
        }
        if (callback != null) {
            callback.onMessageReceived(listener.connection.castDevice, namespace, message);
            return;
        }
        CastConnection.LOG.debug("Discarded message for unknown namespace '%s'", namespace);
    }

    /**
     * Fetches the app instance id into the AtomicReference in source while holding that
     * reference's monitor; the finally block's notify() wakes one thread waiting on it. On every
     * exit path notify() runs, including an early return or a RemoteException, and holding the
     * monitor is what lets notify() run without IllegalMonitorStateException.
     */
    private final void fetchAppInstanceId() {
        synchronized ((AtomicReference) this.source) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Consent denied clears the id everywhere, including setting the shared reference
                // to null, before returning.
                if (!((ServiceClient) this.target).preferences().consent().analyticsStorageAllowed()) {
                    ((ServiceClient) this.target).logger().info.log("Analytics storage consent denied; will not get app instance id");
                    ((ServiceClient) this.target).identity().setAppInstanceId(null);
                    ((ServiceClient) this.target).preferences().appInstanceId.set(null);
                    ((AtomicReference) this.source).set(null);
                    return;
                }
                ServiceClient client = (ServiceClient) this.target;
                MeasurementService service = client.service;
                // When the service is missing, or when the remote call throws, the reference keeps
                // whatever value it had before; a waiting thread is still woken.
                if (service == null) {
                    client.logger().error.log("Failed to get app instance id");
                    return;
                }
                Checks.notNull((AppMetadata) this.payload);
                ((AtomicReference) this.source).set(service.getAppInstanceId((AppMetadata) this.payload));
                String appInstanceId = (String) ((AtomicReference) this.source).get();
                if (appInstanceId != null) {
                    ((ServiceClient) this.target).identity().setAppInstanceId(appInstanceId);
                    ((ServiceClient) this.target).preferences().appInstanceId.set(appInstanceId);
                }
                ((ServiceClient) this.target).resetIdleTimer();
            } catch (RemoteException remoteException) {
                ((ServiceClient) this.target).logger().error.log(remoteException, "Failed to get app instance id");
                return;
            } finally {
                ((AtomicReference) this.source).notify();
            }
            return;
        }
    }

    /**
     * Sends a metadata request through the RetrySender built in the constructor and turns the
     * response into a download URI. The PendingResult in payload, when present, is completed
     * through the request with that URI, which may be null.
     */
    private void fetchDownloadUrl() {
        com.google.firebase.storage.l_2 reference = (com.google.firebase.storage.l_2) this.source;
        StorageRequest request = new MetadataRequest(reference.c(), reference.s.a_5, 1);
        ((RetrySender) this.target).send(request, true);
        boolean succeeded = request.isSuccess();
        Uri downloadUri = null;
        // A URI is built only when the request succeeded and "downloadTokens" is non-empty;
        // otherwise downloadUri stays null.
        if (succeeded) {
            String downloadTokens = request.getResultBody().optString("downloadTokens");
            if (!TextUtils.isEmpty(downloadTokens)) {
                // Only the first comma-separated token is used. For example, "abc,def" gives
                // "abc", producing a URI with alt=media and token=abc appended to the reference's
                // base URI.
                String token = downloadTokens.split(",", -1)[0];
                Uri.Builder builder = ((Uri) reference.c().s).buildUpon();
                builder.appendQueryParameter("alt", "media");
                builder.appendQueryParameter("token", token);
                downloadUri = builder.build();
            }
        }
        Object result = this.payload;
        if (result != null) {
            request.completeTask((PendingResult) result, downloadUri);
        }
    }

    /**
     * Blocks on get() until the identify call for the LDContext in source completes; any exception
     * is logged as a warning, and the Promise in payload is always resolved with null, so the JS
     * side cannot tell success from failure.
     */
    private void identify() {
        try {
            i0_2.m().q((LDContext) this.source).get();
        } catch (Exception exception) {
            Object[] args = new Object[0];
            AppLog.TREE.warn(exception, "Warning: exception caught in identify", args);
        }
        ((Promise) this.payload).resolve(null);
    }

    /**
     * Sends the report first and resets the queue's counter to 0, then blocks the calling thread
     * for a backoff delay before returning.
     */
    private void sleepBeforeRetry() {
        ReportQueue queue = (ReportQueue) this.target;
        CrashReport report = (CrashReport) this.source;
        queue.send(report, (PendingResult) this.payload);
        ((AtomicInteger) queue.counters.value).set(0);
        // The delay is 60000/ratePerMinute ms scaled by base^exponent(). For example,
        // ratePerMinute 10, base 2 and exponent 3 give 6000 × 8 = 48000 ms, logged as "48.00 s";
        // any result above 3,600,000 ms is cut to one hour.
        double baseDelay = 60000.0 / queue.ratePerMinute;
        double step = queue.exponent();
        // Capped at one hour
        double delay = Math.min(3.6E06, Math.pow(queue.base, step) * baseDelay);
        ReportLogger.DEFAULT.debug("Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0)) + " s for report: "
                + report.reportId, null);
        // The cast truncates fractional milliseconds. An interruption ends the sleep early without
        // propagating, so the method just returns.
        long delayMillis = (long) delay;
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException interruptedException) {
        }
    }
}
