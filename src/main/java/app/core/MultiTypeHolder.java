/*
 * Keeps two untyped slots, primary and secondary, whose meaning is fixed by the int type chosen at
 * construction, so each method casts them to the shape it expects and works only on instances
 * built for that role. The roles include sizing an ExtendedFloatingActionButton against its
 * parent, saving and loading an installation record as JSON in the app's files directory, starting
 * the Play Core dialog flow and its service connection, routing analytics events, reading
 * Gservices flags through a shared cache, and interpreting expression nodes against a Holder
 * scope. Callers must pair a constructor with the methods meant for it, because the casts fail
 * with ClassCastException or NullPointerException otherwise. A few methods branch on type, where
 * 24 picks FlushTask through enqueue instead of RetryTask through submit.
 */
package app.core;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Preconditions;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import adapters.BinderClient;
import adapters.Mapper;

import analytics.AnalyticsReceiver;

import app.util.StringHelpers;

import appinfo.AppHandle;

import builders.Builder;

import app.holder.TaggedValue;

import clients.Client;
import clients.Factory;

import com.google.ads.interactivemedia.v3.impl.q_2;
import com.google.android.gms.internal.cast.i0_2;
import com.google.android.gms.internal.cast.k0_2;
import com.google.android.gms.internal.cast.o4_2;
import com.google.android.gms.internal.cast.p4_2;
import com.google.android.gms.internal.cast.s4;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.zzgb;
import com.google.android.gms.internal.pal.da_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewException;

import common.Listener;
import common.LoadController;
import common.LoadRequest;
import common.TagLogger;

import components.Callback;
import components.ComponentType;

import config.Config;

import diagnostics.LogSink;

import events.Holder;

import flush.FlushTask;

import app.core.BitmapTarget;

import insets.InsetsHandler;

import installations.InstallationData;
import installations.RegistrationStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import layout.Sized;

import loader.Loader;

import logging.Level;
import logging.Logger;
import logging.Sink;
import logging.Tagged;

import model.Entry;

import observers.SettingsObserver;

import org.json.JSONException;
import org.json.JSONObject;

import padding.Cache;

import pipeline.Pipeline;

import queue.HandlerQueue;

import ranges.Range;

import reporting.Hooks;
import reporting.Reporter;

import retry.RetryTask;

import review.Requester;
import review.ReviewData;
import review.ReviewInfo;
import review.ReviewManager;
import review.ReviewResultReceiver;

import sequence.Sequencer;

import service.ConnectTask;
import service.ConnectionState;
import service.PlayLogger;

import streams.Consumer;
import streams.Reader;

import support.FileSet;
import support.Helpers;

import tasks.Failure;
import tasks.PendingTask;
import tasks.Resolver;
import tasks.Task;
import tasks.TaskSource;

import text.Strings;

import work.TaskCompletion;
import work.TaskQueue;
import work.TaskRunner;

public class MultiTypeHolder implements ValueResolver, Listener, Loader, d0_2, Hooks, Sized,
        OnApplyWindowInsetsListener, Requester, Resolver, Failure, Logger, Sink, Consumer, Reader {
    /**
     * Fixed at construction; setJson, scheduleFlush and scheduleRetry branch on it, and the
     * Context and int-only constructors use it to decide what to allocate.
     */
    public final int type;
    /**
     * First slot. Depending on the role it holds, for example, the name-to-builtin map, a Loader
     * or Listener delegate, the lazily built installation File, a byte array, a ReviewManager or a
     * Callable.
     */
    public Object primary;
    /**
     * Second slot. Depending on the role it holds, for example, the fallback builtin for unknown
     * call names, the ExtendedFloatingActionButton being sized, an AppHandle, a main-looper
     * Handler, a Pipeline or a LoadController.
     */
    public Object secondary;

    /**
     * Registers builtin under the string form of each g0_2 listed in its a_5 field, so
     * evaluateNode can find it by a call's name. A later registration under the same name replaces
     * the earlier one in the map, so the order of calls in the int constructor decides any
     * overlap.
     */
    public final void indexByName(s_2 builtin) {
        for (g0_2 binding : (ArrayList<g0_2>) builtin.a_5) {
            String name = binding.toString();
            ((Map) primary).put(name, builtin);
        }
    }

    // Opens a child scope and binds the loop variable to the given value.
    @Override
    public final Holder a(n_2 nativeValue) {
        Holder child = ((Holder) primary).child();
        child.declare((String) secondary, nativeValue);
        return child;
    }

    /**
     * The input must be a Boolean. The q_2 continuation, built from this holder, the flag and 9,
     * is attached with onSuccessTask, so it runs only once the Pipeline's task succeeds. The
     * chained task is returned, not the Pipeline's own.
     */
    @Override
    public final PendingTask apply(Object input) {
        Boolean isSimOn = (Boolean) input;
        return ((Pipeline) this.secondary).task.onSuccessTask(new q_2(this, isSimOn, 9));
    }

    /**
     * Forwards the position to the wrapped Listener; with no delegate set, the tick is simply
     * dropped.
     */
    @Override
    public final void onTick(long position) {
        if (primary != null) {
            ((Listener) primary).onTick(position);
        }
    }

    /**
     * Starts the delegate Loader and attaches a TaggedValue continuation tagged 23 that holds this
     * instance. The caller receives the continued task, so it completes only after that
     * continuation runs.
     */
    @Override
    public final PendingTask load() {
        return ((Loader) primary).load().continueWith(new TaggedValue(this, 23));
    }

    /**
     * Reads the button's M0 field directly; secondary must be the ExtendedFloatingActionButton.
     */
    @Override
    public final int getHeightSpec() {
        return ((ExtendedFloatingActionButton) secondary).M0;
    }

    /**
     * Passes i, the throwable and the bytes to the Reporter's onResult with the flag fixed to
     * true; the string and map go nowhere.
     */
    @Override
    public final void report(String s, int i, Throwable throwable, byte[] bytes, Map map) {
        ((Reporter) secondary).onResult(true, i, throwable, bytes);
    }

    /**
     * Each call asks the delegate Logger for its tagged logger and wraps it in a new Mapper
     * (variant 25) that also holds this instance.
     */
    @Override
    public final Tagged forTag(String tag) {
        return new Mapper(this, ((Logger) primary).forTag(tag), 25);
    }

    /**
     * Decodes primary as UTF-8. A null array gives the empty string rather than a
     * NullPointerException.
     */
    @Override
    public final String get() {
        byte[] bytes = (byte[]) primary;
        return bytes == null ? "" : new String(bytes, Charset.forName("UTF-8"));
    }

    /**
     * Height comes from the button's T0 field. -1 fills the parent: the parent's height minus its
     * top and bottom padding and the button's vertical margins. 0 and -2 defer to the wrapped
     * Sized provider, and any other value is returned as is. Example: T0 = -1, parent 800 tall,
     * padding 16 + 16, margins 8 + 8 gives 800 - 16 - 32 = 752.
     */
    @Override
    public final int getHeight() {
        if (((ExtendedFloatingActionButton) secondary).T0 == -1) {
            // With no View parent there is nothing to measure against, so the wrapped provider
            // decides.
            if (!(((ExtendedFloatingActionButton) secondary).getParent() instanceof View)) {
                return ((Sized) primary).getHeight();
            }
            View parent = (View) ((ExtendedFloatingActionButton) secondary).getParent();
            ViewGroup.LayoutParams parentLp = parent.getLayoutParams();
            // A parent that wraps its content gives no fixed height to fill, so the wrapped
            // provider decides here as well.
            if (parentLp != null && parentLp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return ((Sized) primary).getHeight();
            }
            // Despite its name this is the parent's total vertical padding, subtracted together
            // with the margins below.
            int parentRemainingVerticalSpace = parent.getPaddingTop() + parent.getPaddingBottom();
            int margins = 0;
            // Margins count only when the button's params carry them; with plain LayoutParams they
            // stay 0.
            if (((ExtendedFloatingActionButton) secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) secondary).getLayoutParams();
                if (lp != null) {
                    margins += lp.topMargin + lp.bottomMargin;
                }
            }
            // The result is not clamped, so padding plus margins larger than the parent's height
            // yields a negative number.
            return parent.getHeight() - margins - parentRemainingVerticalSpace;
        }
        // Reached only when T0 is not -1. The values 0 and -2 fall through to the provider, and
        // any other value, such as 120, is used as the height directly.
        if (((ExtendedFloatingActionButton) secondary).T0 != 0 && ((ExtendedFloatingActionButton) secondary).T0 != -2) {
            return ((ExtendedFloatingActionButton) secondary).T0;
        } else {
            return ((Sized) primary).getHeight();
        }
    }

    /**
     * Width is always MATCH_PARENT. Height is WRAP_CONTENT when T0 is 0 and T0 itself otherwise.
     * Because ViewGroup.LayoutParams defines MATCH_PARENT as -1 and WRAP_CONTENT as -2, a T0 of -1
     * or -2 carries those meanings through unchanged.
     */
    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        int height = ((ExtendedFloatingActionButton) secondary).T0 == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ((ExtendedFloatingActionButton) secondary).T0;
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    /**
     * Follows the same rule as getHeight's fill-parent branch but does not check T0. The result is
     * the parent's width minus its left and right padding and the button's horizontal margins,
     * unless there is no View parent or the parent wraps its width. Example: parent 1080 wide,
     * padding 24 + 24, margins 16 + 16 gives 1080 - 32 - 48 = 1000.
     */
    @Override
    public final int getWidth() {
        if (!(((ExtendedFloatingActionButton) secondary).getParent() instanceof View)) {
            return ((Sized) primary).getWidth();
        }
        View parent = (View) ((ExtendedFloatingActionButton) secondary).getParent();
        ViewGroup.LayoutParams parentLp = parent.getLayoutParams();
        if (parentLp != null && parentLp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return ((Sized) primary).getWidth();
        }
        int parentRemainingHorizontalSpace = parent.getPaddingLeft() + parent.getPaddingRight();
        int margins = 0;
        if (((ExtendedFloatingActionButton) secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) secondary).getLayoutParams();
            if (lp != null) {
                margins += lp.leftMargin + lp.rightMargin;
            }
        }
        return parent.getWidth() - margins - parentRemainingHorizontalSpace;
    }

    /**
     * Reads the button's L0 field directly; secondary must be the ExtendedFloatingActionButton.
     */
    @Override
    public final int getMaxLines() {
        return ((ExtendedFloatingActionButton) secondary).L0;
    }

    /**
     * Both branches store the object in primary, so the result does not depend on type.
     */
    public final void setJson(JSONObject json) {
        switch (type) {
            case 24:
                primary = json;
                break;
            default:
                primary = json;
        }
    }

    /**
     * Type 24 hands the Holder a FlushTask with variant 1 through enqueue. Any other type hands it
     * a RetryTask with variant 0 through submit. scheduleRetry uses the opposite variant numbers,
     * so the two methods differ only in that last argument.
     */
    public final void scheduleFlush(JSONObject json, HashSet hashSet, long l) {
        switch (type) {
            case 24:
                ((Holder) secondary).enqueue(new FlushTask(this, hashSet, json, l, 1));
                break;
            default:
                ((Holder) secondary).submit(new RetryTask(this, hashSet, json, l, 0));
        }
    }

    /**
     * Mirrors scheduleFlush with the variant numbers swapped: FlushTask 0 for type 24, RetryTask 1
     * otherwise.
     */
    public final void scheduleRetry(JSONObject json, HashSet hashSet, long l) {
        switch (type) {
            case 24:
                ((Holder) secondary).enqueue(new FlushTask(this, hashSet, json, l, 0));
                break;
            default:
                ((Holder) secondary).submit(new RetryTask(this, hashSet, json, l, 1));
        }
    }

    /**
     * Missing parts are filled with defaults and stored back: a Sequencer built with 19 and the
     * main Looper. Later calls therefore share the same Sequencer and Looper, although each call
     * returns a new HandlerQueue.
     */
    public final HandlerQueue createMainHandlerQueue() {
        if ((Sequencer) primary == null) {
            primary = new Sequencer(19);
        }
        if ((Looper) secondary == null) {
            secondary = Looper.getMainLooper();
        }
        return new HandlerQueue((Sequencer) primary, (Looper) secondary);
    }

    /**
     * Builder-style check in which the file list is required and the secondary string may be null.
     * Missing names are appended with a leading space, so a null list produces "Missing required
     * properties: files".
     */
    public final FileSet buildFileList() {
        String missing = "";
        if ((List) primary == null) {
            missing += " files";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new FileSet((List) primary, (String) secondary);
    }

    /**
     * Copies the map into a new HashMap and wraps it as unmodifiable, so later changes to
     * secondary do not reach the Entry. A null map becomes Collections.emptyMap().
     */
    public final Entry buildHeaders() {
        final Map<String, String> map = (Map<String, String>) secondary == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<String, String>((Map<String, String>) secondary));
        return new Entry((String) primary, (Map) map);
    }

    /**
     * Builds the file lazily. The outer check avoids locking once the file exists, and the second
     * check under the lock keeps two racing threads from both building it. The name is
     * PersistedInstallation.<persistenceKey>.json inside the app's files directory; a key of abc,
     * for example, gives PersistedInstallation.abc.json.
     */
    public final File getInstallationFile() {
        if ((File) primary == null) {
            synchronized (this) {
                if ((File) primary == null) {
                    AppHandle appHandle = (AppHandle) secondary;
                    appHandle.ensureActive();
                    final Context applicationContext = appHandle.context;
                    final File filesDir = applicationContext.getFilesDir();
                    final StringBuilder sb = new StringBuilder();
                    sb.append("PersistedInstallation.");
                    sb.append(((AppHandle) secondary).persistenceKey());
                    sb.append(".json");
                    primary = new File(filesDir, sb.toString());
                }
            }
        }
        return (File) primary;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View target, WindowInsetsCompat nativeInsets) {
        return ((InsetsHandler) primary).apply(target, nativeInsets, new Cache((Cache) secondary));
    }

    /**
     * Serializes the record to JSON, writes it to a temp file in the same files directory, then
     * renames it onto the installation file, so readers never see a half-written file under the
     * real name. Status is stored as its enum ordinal, which readInstallation maps back through
     * values(), so reordering RegistrationStatus changes what stored files mean. JSON and IO
     * exceptions are caught and discarded, so callers get no signal of failure.
     */
    public final void persistInstallation(InstallationData installationData) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("Fid", installationData.fid);
            jsonObject.put("Status", installationData.status.ordinal());
            jsonObject.put("AuthToken", installationData.authToken);
            jsonObject.put("RefreshToken", installationData.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", installationData.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", installationData.expiresInSecs);
            jsonObject.put("FisError", installationData.fisError);
            final AppHandle appHandle = (AppHandle) secondary;
            appHandle.ensureActive();
            final Context applicationContext = appHandle.context;
            // The temp file sits in the same directory as the target, so the rename stays within
            // one filesystem.
            final File tempFile = File.createTempFile("PersistedInstallation", "tmp", applicationContext.getFilesDir());
            final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            final byte[] bytes = jsonObject.toString().getBytes("UTF-8");
            fileOutputStream.write(bytes);
            fileOutputStream.close();
            // renameTo reports failure by returning false rather than throwing; turning that into
            // an IOException sends it to the same catch.
            if (!tempFile.renameTo(this.getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        }
        catch (JSONException | IOException ex) {}
    }

    /**
     * When the ReviewData's skipFlow is set, it returns da_2.s(null) and starts no activity.
     * Otherwise it launches PlayCoreDialogWrapperActivity with the confirmation intent, the decor
     * view's system UI visibility flags and a ReviewResultReceiver bound to a fresh TaskSource.
     * The task returned is that TaskSource's, so it depends on the receiver, which runs on the
     * main-looper Handler in secondary.
     */
    public final Task launchReviewDialog(Activity activity, final ReviewInfo reviewInfo) {
        final ReviewData reviewData = (ReviewData) reviewInfo;
        if (reviewData.skipFlow) {
            return da_2.s(null);
        }
        final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewData.confirmationIntent);
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        final TaskSource taskSource = new TaskSource();
        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) this.secondary, taskSource));
        activity.startActivity(intent);
        return taskSource.task;
    }

    /**
     * The LoadController's callback is cleared before anything else, even when no listener is
     * attached; the listener is optional and gets the request, code and time unchanged.
     */
    @Override
    public final void onLoadError(LoadRequest request, int i, long l) {
        ((LoadController) secondary).callback = null;
        Listener listener = (Listener) this.primary;
        if (listener != null) {
            listener.onLoadError(request, i, l);
        }
    }

    /**
     * Every message is logged, then bundles without a name are ignored. A missing params bundle is
     * treated as empty. Events whose params carry _o equal to clx go to the primary receiver and
     * all others to the secondary, so an event with no params takes the secondary path. A null
     * receiver on the chosen path drops the event.
     */
    public final void dispatchAnalyticsEvent(int i, Bundle bundle) {
        LogSink.LOGGER.debug(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", i, bundle));
        String string = bundle.getString("name");
        if (string == null) {
            return;
        }
        Bundle bundle1 = bundle.getBundle("params");
        if (bundle1 == null) {
            bundle1 = new Bundle();
        }
        // Putting the literal first makes the comparison null-safe when _o is absent.
        if ("clx".equals(bundle1.getString("_o"))) {
            if ((AnalyticsReceiver) this.primary != null) {
                ((AnalyticsReceiver) this.primary).onEvent(bundle1, string);
            }
        }
        else if ((AnalyticsReceiver) this.secondary != null) {
            ((AnalyticsReceiver) this.secondary).onEvent(bundle1, string);
        }
    }

    /**
     * Reads the whole file into memory in chunks of 16384 bytes and parses it. A missing,
     * unreadable or malformed file yields an empty JSONObject, so every field falls back to its
     * default: null strings, 0 for the numbers and ordinal 0 for the status. Example: a file
     * holding only Fid "x" and Status 2 gives fid x, status RegistrationStatus.values()[2], null
     * tokens and zero times.
     */
    public final InstallationData readInstallation() {
        JSONObject jsonObject;
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final byte[] array = new byte[16384];
        try (final FileInputStream fis = new FileInputStream(this.getInstallationFile())) {
            int read;
            // read returns -1 at end of stream; a 0-byte read just writes nothing and loops again.
            while ((read = fis.read(array, 0, 16384)) >= 0) {
                byteArrayOutputStream.write(array, 0, read);
            }
            jsonObject = new JSONObject(byteArrayOutputStream.toString());
        }
        catch (IOException | JSONException ex) {
            jsonObject = new JSONObject();
        }
        final String optString = jsonObject.optString("Fid", null);
        final int optInt = jsonObject.optInt("Status", 0);
        final String optString2 = jsonObject.optString("AuthToken", null);
        final String optString3 = jsonObject.optString("RefreshToken", null);
        final long optLong = jsonObject.optLong("TokenCreationEpochInSecs", 0L);
        final long optLong2 = jsonObject.optLong("ExpiresInSecs", 0L);
        final String optString4 = jsonObject.optString("FisError", null);
        final int defaultState = InstallationData.defaultState;
        final Builder builder = new Builder(14);
        builder.tokenCreationEpochInSecs = 0L;
        // This default status is replaced three lines below by the stored ordinal, and the fields
        // set to zero here are overwritten as well.
        builder.setStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.fid = optString;
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException here, after
        // the catch above.
        builder.setStatus(RegistrationStatus.values()[optInt]);
        builder.authToken = optString2;
        builder.refreshToken = optString3;
        builder.tokenCreationEpochInSecs = optLong;
        builder.expiresInSecs = optLong2;
        builder.fisError = optString4;
        return builder.build();
    }

    /**
     * Stores the delivered bitmap on the BitmapTarget in primary, points the BitmapLoader at that
     * target, then starts its load. The order matters, because load runs with whatever target is
     * set at that moment.
     */
    @Override
    public final void onBitmap(Bitmap bitmap) {
        BitmapTarget delegate = (BitmapTarget) primary;
        delegate.bitmap = bitmap;
        ((BitmapLoader) secondary).target = delegate;
        ((BitmapLoader) secondary).load();
    }

    /**
     * When the ReviewManager has no connection, it returns a failed task holding a ReviewException
     * at once, logging at Log.ERROR (6) if PlayCore logging allows. Otherwise it registers a
     * TaskSource as pending, counts the connection and posts a ConnectTask onto the connection's
     * handler. The caller receives the TaskSource's task.
     */
    public final Task requestInAppReview() {
        PlayLogger logger = ReviewManager.LOGGER;
        Object[] objArr = new Object[] { ((ReviewManager) primary).packageName };
        logger.info("requestInAppReview (%s)", objArr);
        if (((ReviewManager) primary).connection == null) {
            objArr = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", objArr));
            }
            return da_2.r(new ReviewException());
        }
        final TaskSource task = new TaskSource();
        ConnectionState taskRunner = ((ReviewManager) primary).connection;
        ConnectTask job = new ConnectTask((ReviewManager) primary, task, task, 2);
        // pendingTasks and its completion listener are changed only while holding the connection's
        // lock.
        synchronized (taskRunner.lock) {
            taskRunner.pendingTasks.add(task);
            task.task.addCompletionListener(new TaskCompletion(taskRunner, task, 2));
        }
        synchronized (taskRunner.lock) {
            // getAndIncrement returns the count before this call, so a value above 0 means an
            // earlier request already counted itself. That case only logs at Log.DEBUG (3), and
            // the counter rises in both cases.
            if (taskRunner.connectionCount.getAndIncrement() > 0) {
                PlayLogger taskLogger = taskRunner.logger;
                objArr = new Object[0];
                taskLogger.getClass();
                if (Log.isLoggable("PlayCore", 3)) {
                    Log.d("PlayCore", PlayLogger.format(taskLogger.tag, "Already connected to the service.", objArr));
                }
            }
        }
        // The first ConnectTask becomes the inner job of this one, and the outer one is what runs
        // on the handler.
        job = new ConnectTask(taskRunner, task, job, 0);
        taskRunner.getHandler().post(job);
        return task.task;
    }

    /**
     * Creates the map on first use. The callback is keyed by the ComponentType class, so a second
     * registration replaces the first.
     */
    public final void registerComponent(Callback componentRegistrar) {
        if ((Map) secondary == null) {
            secondary = new HashMap<>();
        }
        ((Map) this.secondary).put(ComponentType.class, componentRegistrar);
    }

    /**
     * The pendingTask argument is not read; the stored Callable supplies the result. Any
     * throwable, checked or not, leaves through rethrow without being wrapped.
     */
    @Override
    public final Object evaluateStatements(PendingTask pendingTask) {
        try {
            return ((Callable) primary).call();
        }
        catch (final Throwable t) {
            // rethrow never returns normally; the throw keyword is there only because its declared
            // result is a RuntimeException.
            throw rethrow(t);
        }
    }

    // Interprets a single call expression; any other value is returned unchanged.
    public final n_2 evaluateNode(Holder executionContext, n_2 value) {
        Helpers.checkNotNull(executionContext);
        if (!(value instanceof com.google.android.gms.internal.measurement.q_2)) {
            return value;
        }
        final com.google.android.gms.internal.measurement.q_2 callExpression = (com.google.android.gms.internal.measurement.q_2) value;
        final ArrayList args = callExpression.s;
        final Map builtinsByName = (Map) this.primary;
        final String name = callExpression.f;
        // The call's name selects its builtin from the map filled by the int constructor. A name
        // not in the map falls back to secondary, the instance that constructor created as s_2(6).
        final s_2 builtins = (s_2) (builtinsByName.containsKey(name) ? builtinsByName.get(name) : this.secondary);
        // builtins.b selects the operator group, and within each group Helpers.opFor(name) selects
        // the operator. Names that no group handles reach builtins.a(name) in the default
        // branches.
        switch (builtins.b) {
            case 0:
                switch (Helpers.opFor(name)) {
                    case BITWISE_AND: {
                        Helpers.checkArgs(g0_2.BITWISE_AND, 2, args);
                        // Each operand goes through Helpers.toInt32 before the bitwise operation,
                        // and the int result is widened back to double.
                        int left = Helpers.toInt32(executionContext.evaluate((n_2) args.get(0)).zze());
                        return new g_2((double) (Helpers.toInt32(executionContext.evaluate((n_2) args.get(1)).zze()) & left));
                    }
                    case BITWISE_LEFT_SHIFT: {
                        Helpers.checkArgs(g0_2.BITWISE_LEFT_SHIFT, 2, args);
                        // The shift count goes through toUint32 and is masked with 0x1f, so only
                        // its low five bits count; a count of 33 shifts by 1.
                        return new g_2((double) (Helpers.toInt32(executionContext.evaluate((n_2) args.get(0)).zze())
                                << (int) (Helpers.toUint32(executionContext.evaluate((n_2) args.get(1)).zze()) & 0x1fL)));
                    }
                    case BITWISE_NOT: {
                        Helpers.checkArgs(g0_2.BITWISE_NOT, 1, args);
                        return new g_2((double) ~Helpers.toInt32(executionContext.evaluate((n_2) args.get(0)).zze()));
                    }
                    case BITWISE_OR: {
                        Helpers.checkArgs(g0_2.BITWISE_OR, 2, args);
                        int left = Helpers.toInt32(executionContext.evaluate((n_2) args.get(0)).zze());
                        return new g_2((double) (Helpers.toInt32(executionContext.evaluate((n_2) args.get(1)).zze()) | left));
                    }
                    case BITWISE_RIGHT_SHIFT: {
                        Helpers.checkArgs(g0_2.BITWISE_RIGHT_SHIFT, 2, args);
                        return new g_2((double) (Helpers.toInt32(executionContext.evaluate((n_2) args.get(0)).zze())
                                >> (int) (Helpers.toUint32(executionContext.evaluate((n_2) args.get(1)).zze()) & 0x1fL)));
                    }
                    case BITWISE_UNSIGNED_RIGHT_SHIFT: {
                        Helpers.checkArgs(g0_2.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, args);
                        return new g_2((double) (Helpers.toUint32(executionContext.evaluate((n_2) args.get(0)).zze())
                                >>> (int) (Helpers.toUint32(executionContext.evaluate((n_2) args.get(1)).zze()) & 0x1fL)));
                    }
                    case BITWISE_XOR: {
                        Helpers.checkArgs(g0_2.BITWISE_XOR, 2, args);
                        int left = Helpers.toInt32(executionContext.evaluate((n_2) args.get(0)).zze());
                        return new g_2((double) (Helpers.toInt32(executionContext.evaluate((n_2) args.get(1)).zze()) ^ left));
                    }
                    default:
                        builtins.a(name);
                        throw null;
                }
            // Exactly two operands are evaluated, left before right, before any comparison.
            // GREATER_THAN calls the same s_2.f as LESS_THAN with the operands swapped, and
            // GREATER_THAN_EQUALS does the same with s_2.g. The boolean is returned as one of the
            // shared constants E1 or F1, not as a new object.
            case 1: {
                Helpers.checkArgsByName(Helpers.opFor(name).name(), 2, args);
                final n_2 left = executionContext.evaluate((n_2) args.get(0));
                final n_2 right = executionContext.evaluate((n_2) args.get(1));
                boolean result;
                switch (Helpers.opFor(name)) {
                    case EQUALS:
                        result = s_2.d(left, right);
                        break;
                    case GREATER_THAN:
                        result = s_2.f(right, left);
                        break;
                    case GREATER_THAN_EQUALS:
                        result = s_2.g(right, left);
                        break;
                    case IDENTITY_EQUALS:
                        result = Helpers.identityEquals(left, right);
                        break;
                    case IDENTITY_NOT_EQUALS:
                        result = !Helpers.identityEquals(left, right);
                        break;
                    case LESS_THAN:
                        result = s_2.f(left, right);
                        break;
                    case LESS_THAN_EQUALS:
                        result = s_2.g(left, right);
                        break;
                    case NOT_EQUALS:
                        result = !s_2.d(left, right);
                        break;
                    default:
                        builtins.a(name);
                        throw null;
                }
                if (result) {
                    return n_2.E1;
                }
                return n_2.F1;
            }
            case 2:
                switch (Helpers.opFor(name)) {
                    case APPLY: {
                        // Receiver, name and argument list are evaluated in that order. The list
                        // must be an e_2 and the name non-empty, then the receiver's a method runs
                        // with the scope and the list's t() form.
                        Helpers.checkArgs(g0_2.APPLY, 3, args);
                        final n_2 receiver = executionContext.evaluate((n_2) args.get(0));
                        final String functionName = executionContext.evaluate((n_2) args.get(1)).zzf();
                        final n_2 functionArgs = executionContext.evaluate((n_2) args.get(2));
                        if (!(functionArgs instanceof e_2)) {
                            throw new IllegalArgumentException(String.format("Function arguments for Apply are not a list found %s", functionArgs.getClass().getCanonicalName()));
                        }
                        if (functionName.isEmpty()) {
                            throw new IllegalArgumentException("Function name for apply is undefined");
                        }
                        return receiver.a(functionName, executionContext, ((e_2) functionArgs).t());
                    }
                    case BLOCK:
                        // Runs the raw argument nodes as a block in the scope returned by child(),
                        // not in the caller's scope.
                        return executionContext.child().evaluateBlock(new e_2(args));
                    case BREAK:
                        Helpers.checkArgs(g0_2.BREAK, 0, args);
                        return n_2.C1;
                    case CASE:
                    case DEFAULT:
                        // Runs its first argument as a block in the current scope only when it
                        // evaluates to an e_2; no argument or any other value yields z1. SWITCH
                        // below supplies the matching itself.
                        if (!args.isEmpty()) {
                            final n_2 block = executionContext.evaluate((n_2) args.get(0));
                            if (block instanceof e_2) {
                                return executionContext.evaluateBlock((e_2) block);
                            }
                        }
                        return n_2.z1;
                    case CONTINUE:
                        Helpers.checkArgs(g0_2.BREAK, 0, args);
                        return n_2.B1;
                    case DEFINE_FUNCTION: {
                        // Builds the function through s_2.c and binds it in the current scope
                        // under its f name. FN builds the same value without binding it.
                        Helpers.checkMinArgs(g0_2.DEFINE_FUNCTION, 2, args);
                        final o_2 function = s_2.c(executionContext, args);
                        final String functionName = function.f;
                        if (functionName == null) {
                            executionContext.assign("", function);
                            return function;
                        }
                        executionContext.assign(functionName, function);
                        return function;
                    }
                    case FN:
                        return s_2.c(executionContext, args);
                    case IF: {
                        // The condition and both branch arguments are evaluated before the test,
                        // and only the chosen branch is then run with evaluateBlock; a branch that
                        // is not an e_2 fails the cast. Only an h_2 result, which carries a kind
                        // such as return or break, is passed up. Any ordinary value becomes z1, so
                        // IF itself produces no value.
                        Helpers.checkMinArgs(g0_2.IF, 2, args);
                        final n_2 condition = executionContext.evaluate((n_2) args.get(0));
                        final n_2 thenBranch = executionContext.evaluate((n_2) args.get(1));
                        n_2 elseBranch = null;
                        if (args.size() > 2) {
                            elseBranch = executionContext.evaluate((n_2) args.get(2));
                        }
                        n_2 result;
                        if (condition.zzd()) {
                            result = executionContext.evaluateBlock((e_2) thenBranch);
                        } else if (elseBranch != null) {
                            result = executionContext.evaluateBlock((e_2) elseBranch);
                        } else {
                            result = n_2.z1;
                        }
                        if (result instanceof h_2) {
                            return result;
                        }
                        return n_2.z1;
                    }
                    case QUOTE:
                        return new e_2(args);
                    case RETURN: {
                        // With no argument it yields D1. Otherwise the value is wrapped in an h_2
                        // of kind return, which IF, SWITCH and the loops below pass up unchanged.
                        if (args.isEmpty()) {
                            return n_2.D1;
                        }
                        Helpers.checkArgs(g0_2.RETURN, 1, args);
                        final n_2 returned = executionContext.evaluate((n_2) args.get(0));
                        return new h_2("return", returned);
                    }
                    case SWITCH: {
                        // Case values are evaluated one at a time, and once one equals the subject
                        // every later body also runs, falling through, until a body yields an h_2.
                        // A break h_2 ends the switch, and any other h_2 is returned. Reaching the
                        // end without a break runs an extra trailing body as the default. Example:
                        // cases [1, 2], bodies [A, B, D], subject 1 with no break runs A, B, then
                        // D; subject 7 runs only D.
                        Helpers.checkArgs(g0_2.SWITCH, 3, args);
                        final n_2 subject = executionContext.evaluate((n_2) args.get(0));
                        final n_2 caseValues = executionContext.evaluate((n_2) args.get(1));
                        final n_2 caseBodies = executionContext.evaluate((n_2) args.get(2));
                        if (!(caseValues instanceof e_2)) {
                            throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                        }
                        if (!(caseBodies instanceof e_2)) {
                            throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                        }
                        final e_2 cases = (e_2) caseValues;
                        final e_2 bodies = (e_2) caseBodies;
                        int index = 0;
                        boolean matched = false;
                        while (true) {
                            if (index < cases.i()) {
                                // Once matched is set, later case values are no longer evaluated,
                                // because the || stops before the equals call.
                                if (matched || subject.equals(executionContext.evaluate(cases.g(index)))) {
                                    final n_2 result = executionContext.evaluate(bodies.g(index));
                                    if (result instanceof h_2) {
                                        if (!((h_2) result).s.equals("break")) {
                                            return result;
                                        }
                                        break;
                                    }
                                    matched = true;
                                }
                                index++;
                                continue;
                            }
                            // An extra trailing body is the default branch.
                            if (cases.i() + 1 == bodies.i()) {
                                final n_2 result = executionContext.evaluate(bodies.g(cases.i()));
                                if (result instanceof h_2) {
                                    final String kind = ((h_2) result).s;
                                    // From the default body only return and continue propagate; a
                                    // break there, like an ordinary value, ends the switch with
                                    // z1.
                                    if (kind.equals("return") || kind.equals("continue")) {
                                        return result;
                                    }
                                }
                            }
                            break;
                        }
                        return n_2.z1;
                    }
                    case TERNARY:
                        // Unlike IF, only the chosen branch is evaluated, and its value is
                        // returned directly.
                        Helpers.checkArgs(g0_2.TERNARY, 3, args);
                        if (executionContext.evaluate((n_2) args.get(0)).zzd()) {
                            return executionContext.evaluate((n_2) args.get(1));
                        }
                        return executionContext.evaluate((n_2) args.get(2));
                    default:
                        builtins.a(name);
                        throw null;
                }
            case 3:
                switch (Helpers.opFor(name)) {
                    // Short-circuits: when left.zzd() is false the left value itself is returned,
                    // not converted, and the right operand is never evaluated. OR mirrors this for
                    // a left value whose zzd() is true, and NOT is the only one of the three to
                    // build a new f_2.
                    case AND: {
                        Helpers.checkArgs(g0_2.AND, 2, args);
                        final n_2 left = executionContext.evaluate((n_2) args.get(0));
                        if (!left.zzd()) {
                            return left;
                        }
                        return executionContext.evaluate((n_2) args.get(1));
                    }
                    case NOT:
                        Helpers.checkArgs(g0_2.NOT, 1, args);
                        return new f_2(!executionContext.evaluate((n_2) args.get(0)).zzd());
                    case OR: {
                        Helpers.checkArgs(g0_2.OR, 2, args);
                        final n_2 left = executionContext.evaluate((n_2) args.get(0));
                        if (left.zzd()) {
                            return left;
                        }
                        return executionContext.evaluate((n_2) args.get(1));
                    }
                    default:
                        builtins.a(name);
                        throw null;
                }
            case 4:
                switch (Helpers.opFor(name)) {
                    case FOR_IN: {
                        // The variable must be given as a literal p node and is checked before
                        // anything is evaluated. The IN forms loop over iterable.zzh() through
                        // s_2.b, while the OF forms below pass the iterable itself to s_2.e. Plain
                        // and CONST forms bind through b0_2 with variants 1 and 0, and LET forms
                        // through a MultiTypeHolder of type 8, whose a method declares the
                        // variable in a new child scope for each value.
                        Helpers.checkArgs(g0_2.FOR_IN, 3, args);
                        if (!(args.get(0) instanceof p)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                        }
                        final String variable = ((n_2) args.get(0)).zzf();
                        final n_2 iterable = executionContext.evaluate((n_2) args.get(1));
                        final n_2 body = executionContext.evaluate((n_2) args.get(2));
                        return s_2.b(new b0_2(executionContext, variable, 1), iterable.zzh(), body);
                    }
                    case FOR_IN_CONST: {
                        Helpers.checkArgs(g0_2.FOR_IN_CONST, 3, args);
                        if (!(args.get(0) instanceof p)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                        }
                        final String variable = ((n_2) args.get(0)).zzf();
                        final n_2 iterable = executionContext.evaluate((n_2) args.get(1));
                        final n_2 body = executionContext.evaluate((n_2) args.get(2));
                        return s_2.b(new b0_2(executionContext, variable, 0), iterable.zzh(), body);
                    }
                    case FOR_IN_LET: {
                        Helpers.checkArgs(g0_2.FOR_IN_LET, 3, args);
                        if (!(args.get(0) instanceof p)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                        }
                        final String variable = ((n_2) args.get(0)).zzf();
                        final n_2 iterable = executionContext.evaluate((n_2) args.get(1));
                        final n_2 body = executionContext.evaluate((n_2) args.get(2));
                        return s_2.b(new MultiTypeHolder(executionContext, variable, 8), iterable.zzh(), body);
                    }
                    case FOR_LET: {
                        // The condition and update are kept as raw nodes so they are evaluated
                        // again on every pass, while the body is evaluated once to its block
                        // value. The initial scope copies each initializer's current value from
                        // the outer scope. The condition and body run in executionContext, and the
                        // update runs in the new per-iteration scope. A break ends the loop, a
                        // return is passed up, and anything else goes on to the update.
                        Helpers.checkArgs(g0_2.FOR_LET, 4, args);
                        final n_2 initializers = executionContext.evaluate((n_2) args.get(0));
                        if (!(initializers instanceof e_2)) {
                            throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                        }
                        final e_2 variables = (e_2) initializers;
                        final n_2 condition = (n_2) args.get(1);
                        final n_2 update = (n_2) args.get(2);
                        final n_2 body = executionContext.evaluate((n_2) args.get(3));
                        Holder scope = executionContext.child();
                        for (int index = 0; index < variables.i(); index++) {
                            final String variable = variables.g(index).zzf();
                            scope.assign(variable, executionContext.lookup(variable));
                        }
                        // The condition is evaluated before the first pass, so a false condition
                        // means the body never runs and z1 is returned.
                        while (executionContext.evaluate(condition).zzd()) {
                            final n_2 result = executionContext.evaluateBlock((e_2) body);
                            if (result instanceof h_2) {
                                final h_2 control = (h_2) result;
                                if ("break".equals(control.s)) {
                                    break;
                                }
                                if ("return".equals(control.s)) {
                                    return control;
                                }
                            }
                            // Each iteration gets a fresh scope carrying over the loop variables.
                            final Holder next = executionContext.child();
                            for (int index = 0; index < variables.i(); index++) {
                                final String variable = variables.g(index).zzf();
                                next.assign(variable, scope.lookup(variable));
                            }
                            next.evaluate(update);
                            scope = next;
                        }
                        return n_2.z1;
                    }
                    case FOR_OF: {
                        Helpers.checkArgs(g0_2.FOR_OF, 3, args);
                        if (!(args.get(0) instanceof p)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                        }
                        final String variable = ((n_2) args.get(0)).zzf();
                        final n_2 iterable = executionContext.evaluate((n_2) args.get(1));
                        final n_2 body = executionContext.evaluate((n_2) args.get(2));
                        return s_2.e(new b0_2(executionContext, variable, 1), iterable, body);
                    }
                    case FOR_OF_CONST: {
                        Helpers.checkArgs(g0_2.FOR_OF_CONST, 3, args);
                        if (!(args.get(0) instanceof p)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                        }
                        final String variable = ((n_2) args.get(0)).zzf();
                        final n_2 iterable = executionContext.evaluate((n_2) args.get(1));
                        final n_2 body = executionContext.evaluate((n_2) args.get(2));
                        return s_2.e(new b0_2(executionContext, variable, 0), iterable, body);
                    }
                    case FOR_OF_LET: {
                        Helpers.checkArgs(g0_2.FOR_OF_LET, 3, args);
                        if (!(args.get(0) instanceof p)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                        }
                        final String variable = ((n_2) args.get(0)).zzf();
                        final n_2 iterable = executionContext.evaluate((n_2) args.get(1));
                        final n_2 body = executionContext.evaluate((n_2) args.get(2));
                        return s_2.e(new MultiTypeHolder(executionContext, variable, 8), iterable, body);
                    }
                    case WHILE: {
                        // Takes four arguments: the loop condition, an update run after each later
                        // pass, a separate condition for the first pass, and the body. The first
                        // pass runs only if that first condition holds and is not followed by the
                        // update. The loop then tests the condition, runs the body and runs the
                        // update. If the first condition is false, the regular loop can still run.
                        // A break in the first pass ends the whole loop at once.
                        Helpers.checkArgs(g0_2.WHILE, 4, args);
                        final n_2 condition = (n_2) args.get(0);
                        final n_2 update = (n_2) args.get(1);
                        final n_2 firstCondition = (n_2) args.get(2);
                        final n_2 body = executionContext.evaluate((n_2) args.get(3));
                        // The first pass is guarded by its own condition.
                        if (executionContext.evaluate(firstCondition).zzd()) {
                            final n_2 result = executionContext.evaluateBlock((e_2) body);
                            if (result instanceof h_2) {
                                final h_2 control = (h_2) result;
                                if ("break".equals(control.s)) {
                                    return n_2.z1;
                                }
                                if ("return".equals(control.s)) {
                                    return control;
                                }
                            }
                        }
                        while (executionContext.evaluate(condition).zzd()) {
                            final n_2 result = executionContext.evaluateBlock((e_2) body);
                            if (result instanceof h_2) {
                                final h_2 control = (h_2) result;
                                if ("break".equals(control.s)) {
                                    break;
                                }
                                if ("return".equals(control.s)) {
                                    return control;
                                }
                            }
                            executionContext.evaluate(update);
                        }
                        return n_2.z1;
                    }
                    default:
                        builtins.a(name);
                        throw null;
                }
            case 5:
                switch (Helpers.opFor(name)) {
                    // If either operand is an i_2 or a p (the type TYPEOF reports as string), both
                    // are converted with zzf and joined; otherwise both are added through zze. So
                    // "a" plus 1 joins the two string forms, while 2 plus 3 gives 5.
                    case ADD: {
                        Helpers.checkArgs(g0_2.ADD, 2, args);
                        final n_2 left = executionContext.evaluate((n_2) args.get(0));
                        final n_2 right = executionContext.evaluate((n_2) args.get(1));
                        if (!(left instanceof i_2) && !(left instanceof p) && !(right instanceof i_2) && !(right instanceof p)) {
                            final double leftValue = left.zze();
                            return new g_2(right.zze() + leftValue);
                        }
                        return new p(StringHelpers.joinTwo(left.zzf(), right.zzf()));
                    }
                    case DIVIDE:
                        Helpers.checkArgs(g0_2.DIVIDE, 2, args);
                        // Plain double division, so a zero divisor gives Infinity or NaN instead
                        // of throwing.
                        return new g_2(executionContext.evaluate((n_2) args.get(0)).zze() / executionContext.evaluate((n_2) args.get(1)).zze());
                    case MODULUS:
                        Helpers.checkArgs(g0_2.MODULUS, 2, args);
                        // Java's double remainder takes the sign of the dividend: -7 % 3 gives -1
                        // and 7 % -3 gives 1.
                        return new g_2(executionContext.evaluate((n_2) args.get(0)).zze() % executionContext.evaluate((n_2) args.get(1)).zze());
                    case MULTIPLY:
                        Helpers.checkArgs(g0_2.MULTIPLY, 2, args);
                        return new g_2(executionContext.evaluate((n_2) args.get(0)).zze() * executionContext.evaluate((n_2) args.get(1)).zze());
                    case NEGATE:
                        Helpers.checkArgs(g0_2.NEGATE, 1, args);
                        return new g_2(executionContext.evaluate((n_2) args.get(0)).zze() * -1.0);
                    case POST_DECREMENT:
                    // Takes two nodes. The first is evaluated and its value kept, the second is
                    // evaluated only for its effect, and the kept value is returned. The PRE forms
                    // take one node and return its result directly.
                    case POST_INCREMENT: {
                        Helpers.checkArgsByName(name, 2, args);
                        final n_2 previous = executionContext.evaluate((n_2) args.get(0));
                        executionContext.evaluate((n_2) args.get(1));
                        return previous;
                    }
                    case PRE_DECREMENT:
                    case PRE_INCREMENT:
                        Helpers.checkArgsByName(name, 1, args);
                        return executionContext.evaluate((n_2) args.get(0));
                    case SUBTRACT: {
                        // Computed as left plus the negated right, read back from the f field of
                        // the negated g_2; 5 - 8 becomes 5 + (-8) = -3.
                        Helpers.checkArgs(g0_2.SUBTRACT, 2, args);
                        final n_2 left = executionContext.evaluate((n_2) args.get(0));
                        final g_2 negated = new g_2(executionContext.evaluate((n_2) args.get(1)).zze() * -1.0);
                        final double leftValue = left.zze();
                        return new g_2(negated.f + leftValue);
                    }
                    default:
                        builtins.a(name);
                        throw null;
                }
            case 6: {
                // Runs a user-defined command. The name must be non-null, non-empty, present in
                // the scope and bound to a j_2, which is called with the argument nodes
                // unevaluated.
                if (name == null || name.isEmpty() || !executionContext.has(name)) {
                    throw new IllegalArgumentException(String.format("Command not found: %s", name));
                }
                final n_2 command = executionContext.lookup(name);
                if (!(command instanceof j_2)) {
                    throw new IllegalArgumentException(String.format("Function %s is not defined", name));
                }
                return ((j_2) command).b(executionContext, args);
            }
            default:
                switch (Helpers.opFor(name)) {
                    case ASSIGN: {
                        // Only updates an existing binding. The target must evaluate to a p name
                        // and already exist according to has(), and both checks happen before the
                        // new value is evaluated.
                        Helpers.checkArgs(g0_2.ASSIGN, 2, args);
                        final n_2 variable = executionContext.evaluate((n_2) args.get(0));
                        if (!(variable instanceof p)) {
                            throw new IllegalArgumentException(String.format("Expected string for assign var. got %s", variable.getClass().getCanonicalName()));
                        }
                        if (!executionContext.has(variable.zzf())) {
                            throw new IllegalArgumentException(String.format("Attempting to assign undefined value %s", variable.zzf()));
                        }
                        final n_2 assigned = executionContext.evaluate((n_2) args.get(1));
                        executionContext.assign(variable.zzf(), assigned);
                        return assigned;
                    }
                    case CONST:
                        // Takes name and value pairs, so it needs at least 2 arguments and an even
                        // count: 4 arguments declare two constants, and 3 throw. Each name is
                        // declared with its value, then recorded with TRUE in the scope's
                        // secondary map.
                        Helpers.checkMinArgs(g0_2.CONST, 2, args);
                        if (args.size() % 2 != 0) {
                            throw new IllegalArgumentException(String.format("CONST requires an even number of arguments, found %s", Integer.valueOf(args.size())));
                        }
                        for (int index = 0; index < args.size() - 1; index += 2) {
                            final n_2 constName = executionContext.evaluate((n_2) args.get(index));
                            if (!(constName instanceof p)) {
                                throw new IllegalArgumentException(String.format("Expected string for const name. got %s", constName.getClass().getCanonicalName()));
                            }
                            final String constant = constName.zzf();
                            executionContext.declare(constant, executionContext.evaluate((n_2) args.get(index + 1)));
                            ((Map) executionContext.secondary).put(constant, Boolean.TRUE);
                        }
                        return n_2.z1;
                    case CREATE_ARRAY: {
                        // Elements are evaluated left to right into indexes 0, 1, 2 and so on. An
                        // element that yields an h_2, such as a RETURN, aborts with
                        // IllegalStateException.
                        if (args.isEmpty()) {
                            return new e_2();
                        }
                        final e_2 array = new e_2();
                        int index = 0;
                        for (n_2 element : (ArrayList<n_2>) args) {
                            final n_2 evaluated = executionContext.evaluate(element);
                            if (evaluated instanceof h_2) {
                                throw new IllegalStateException("Failed to evaluate array element");
                            }
                            array.q(index, evaluated);
                            index++;
                        }
                        return array;
                    }
                    case CREATE_OBJECT: {
                        // Takes key and value pairs. Both halves of a pair are evaluated before
                        // the h_2 check, and the key is stored under its zzf string form.
                        if (args.isEmpty()) {
                            return new m_2();
                        }
                        if (args.size() % 2 != 0) {
                            throw new IllegalArgumentException(String.format("CREATE_OBJECT requires an even number of arguments, found %s", Integer.valueOf(args.size())));
                        }
                        final m_2 object = new m_2();
                        for (int index = 0; index < args.size() - 1; index += 2) {
                            final n_2 key = executionContext.evaluate((n_2) args.get(index));
                            final n_2 entryValue = executionContext.evaluate((n_2) args.get(index + 1));
                            if (key instanceof h_2 || entryValue instanceof h_2) {
                                throw new IllegalStateException("Failed to evaluate map entry");
                            }
                            object.e(key.zzf(), entryValue);
                        }
                        return object;
                    }
                    case EXPRESSION_LIST: {
                        // Needs at least one expression. Each one is evaluated for its effect and
                        // the last value is returned; an h_2 anywhere aborts the list.
                        Helpers.checkMinArgs(g0_2.EXPRESSION_LIST, 1, args);
                        n_2 last = n_2.z1;
                        for (int index = 0; index < args.size(); index++) {
                            last = executionContext.evaluate((n_2) args.get(index));
                            if (last instanceof h_2) {
                                throw new IllegalStateException("ControlValue cannot be in an expression list");
                            }
                        }
                        return last;
                    }
                    case GET: {
                        // The argument must evaluate to a p name, and lookup is then asked for
                        // that name in the current scope.
                        Helpers.checkArgs(g0_2.GET, 1, args);
                        final n_2 variable = executionContext.evaluate((n_2) args.get(0));
                        if (!(variable instanceof p)) {
                            throw new IllegalArgumentException(String.format("Expected string for get var. got %s", variable.getClass().getCanonicalName()));
                        }
                        return executionContext.lookup(variable.zzf());
                    }
                    case GET_INDEX:
                    case GET_PROPERTY: {
                        // Both names share one path and check their argument count under
                        // GET_PROPERTY. An e_2 with an integer property is read by position, an
                        // i_2 by the property's string form, and a p answers "length" or a
                        // single-character index below its length. For "abc", property 1 gives
                        // "b", "length" gives 3 and 5 gives z1. Any other case yields z1.
                        Helpers.checkArgs(g0_2.GET_PROPERTY, 2, args);
                        final n_2 target = executionContext.evaluate((n_2) args.get(0));
                        final n_2 property = executionContext.evaluate((n_2) args.get(1));
                        if (target instanceof e_2 && Helpers.isInteger(property)) {
                            return ((e_2) target).g(property.zze().intValue());
                        }
                        if (target instanceof i_2) {
                            return ((i_2) target).zza(property.zzf());
                        }
                        if (target instanceof p) {
                            if ("length".equals(property.zzf())) {
                                return new g_2((double) target.zzf().length());
                            }
                            if (Helpers.isInteger(property) && property.zze() < target.zzf().length()) {
                                return new p(String.valueOf(target.zzf().charAt(property.zze().intValue())));
                            }
                        }
                        return n_2.z1;
                    }
                    case NULL:
                        Helpers.checkArgs(g0_2.NULL, 0, args);
                        return n_2.A1;
                    case SET_PROPERTY: {
                        // Targets equal to z1 or A1, the values UNDEFINED and NULL produce, throw.
                        // An e_2 with a g_2 index is written by position and an i_2 by string key.
                        // Any other target ignores the write, and the assigned value is still
                        // returned.
                        Helpers.checkArgs(g0_2.SET_PROPERTY, 3, args);
                        final n_2 target = executionContext.evaluate((n_2) args.get(0));
                        final n_2 property = executionContext.evaluate((n_2) args.get(1));
                        final n_2 assigned = executionContext.evaluate((n_2) args.get(2));
                        if (target == n_2.z1 || target == n_2.A1) {
                            throw new IllegalStateException(String.format("Can't set property %s of %s", property.zzf(), target.zzf()));
                        }
                        if (target instanceof e_2 && property instanceof g_2) {
                            ((e_2) target).q(property.zze().intValue(), assigned);
                            return assigned;
                        }
                        if (target instanceof i_2) {
                            ((i_2) target).e(property.zzf(), assigned);
                        }
                        return assigned;
                    }
                    case TYPEOF: {
                        // Maps each value kind to its name, with anything not listed counting as
                        // "object". Unevaluated call nodes and h_2 values are rejected rather than
                        // named.
                        Helpers.checkArgs(g0_2.TYPEOF, 1, args);
                        final n_2 operand = executionContext.evaluate((n_2) args.get(0));
                        String typeName;
                        if (operand instanceof t_2) {
                            typeName = "undefined";
                        } else if (operand instanceof f_2) {
                            typeName = "boolean";
                        } else if (operand instanceof g_2) {
                            typeName = "number";
                        } else if (operand instanceof p) {
                            typeName = "string";
                        } else if (operand instanceof o_2) {
                            typeName = "function";
                        } else {
                            if (operand instanceof com.google.android.gms.internal.measurement.q_2 || operand instanceof h_2) {
                                throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", operand));
                            }
                            typeName = "object";
                        }
                        return new p(typeName);
                    }
                    case UNDEFINED:
                        Helpers.checkArgs(g0_2.UNDEFINED, 0, args);
                        return n_2.z1;
                    case VAR:
                        // Needs at least one name. Each argument must evaluate to a p, and each
                        // name is declared with z1, the value UNDEFINED produces.
                        Helpers.checkMinArgs(g0_2.VAR, 1, args);
                        for (n_2 element : (ArrayList<n_2>) args) {
                            final n_2 variable = executionContext.evaluate(element);
                            if (!(variable instanceof p)) {
                                throw new IllegalArgumentException(String.format("Expected string for var name. got %s", variable.getClass().getCanonicalName()));
                            }
                            executionContext.declare(variable.zzf(), n_2.z1);
                        }
                        return n_2.z1;
                    default:
                        builtins.a(name);
                        throw null;
                }
        }
    }

    // Looks the key up in the Gservices cache, loading prefixed or single values on a miss.
    public final Object readGservicesFlag() {
        // primary's s field supplies the Context and secondary the key. The shared cache is taken
        // from i4_2.a. On first use it gets its maps, a generation object and a content observer
        // on l4_2.a and its descendants. Later, when its a flag is found set, getAndSet(false)
        // clears it, every map is emptied, the bulk-load flag h is reset and a new generation
        // object is made.
        final t4_2 source = (t4_2) primary;
        final String key = (String) secondary;
        final ContentResolver contentResolver = ((Context) source.s).getContentResolver();
        final m4_2 cache = (m4_2) i4_2.a;
        if (contentResolver == null) {
            cache.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object generation;
        String result;
        synchronized (cache) {
            if (cache.b == null) {
                cache.a.set(false);
                cache.b = new HashMap<>(16, 1.0F);
                cache.g = new Object();
                contentResolver.registerContentObserver(l4_2.a, true, new SettingsObserver(cache, 1));
            }
            else if (cache.a.getAndSet(false)) {
                cache.b.clear();
                cache.c.clear();
                cache.d.clear();
                cache.e.clear();
                cache.f.clear();
                cache.g = new Object();
                cache.h = false;
            }
            // The generation token read here lets the write below detect a reset that happened
            // while the value was fetched outside the lock; a stale value is returned but not
            // stored.
            generation = cache.g;
            result = null;
            // A cached entry answers without any query even when it is null, so keys known to be
            // absent are remembered too.
            if (cache.b.containsKey(key)) {
                final String cached = (String) cache.b.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            // A key under one of the prefixes in cache.i is served only from a one-time bulk load
            // of all prefixed values, and h records that the load happened. After a successful
            // load a missing key returns null without a single-key query. A failed load leaves h
            // false, so the next call tries again.
            for (final String prefix : cache.i) {
                if (key.startsWith(prefix)) {
                    if (!cache.h) {
                        loadPrefixed: {
                            HashMap prefixed;
                            try {
                                cache.j.getClass();
                                prefixed = p0_2.c(contentResolver, cache.i);
                            }
                            catch (zzgb e) {
                                break loadPrefixed;
                            }
                            // Keys already present in the c, d, e or f maps are removed from the
                            // bulk result before it is merged.
                            if (!prefixed.isEmpty()) {
                                final Set keySet = prefixed.keySet();
                                keySet.removeAll(cache.c.keySet());
                                keySet.removeAll(cache.d.keySet());
                                keySet.removeAll(cache.e.keySet());
                                keySet.removeAll(cache.f.keySet());
                            }
                            if (!prefixed.isEmpty()) {
                                // An empty cache map is replaced by the loaded map instead of
                                // having entries copied into it.
                                if (cache.b.isEmpty()) {
                                    cache.b = prefixed;
                                }
                                else {
                                    cache.b.putAll(prefixed);
                                }
                            }
                            cache.h = true;
                        }
                        if (cache.b.containsKey(key)) {
                            final String cached = (String) cache.b.get(key);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                    }
                    return result;
                }
            }
        }
        // The single-key query runs outside the lock; if it throws zzgb, the call returns null and
        // caches nothing.
        String fetched;
        try {
            cache.j.getClass();
            fetched = p0_2.b(contentResolver, key);
        }
        catch (zzgb e) {
            return result;
        }
        if (fetched != null && fetched.equals(null)) {
            fetched = null;
        }
        synchronized (cache) {
            if (generation == cache.g) {
                cache.b.put(key, fetched);
            }
            if (fetched != null) {
                result = fetched;
            }
        }
        return result;
    }

    /**
     * Any type other than 6 gets a Client built with Config.DEFAULT in primary and a Factory-made
     * object in secondary. Type 6 builds network helpers instead. On API 23 and later that is a
     * k0_2 over a three-thread pool adapted to o4_2 through s4 or p4_2 as needed, and earlier a
     * LogSink. primary then holds a TagLogger, and zza() is called on the helper before the
     * constructor returns.
     */
    public MultiTypeHolder(Context context, int i) {
        this.type = i;
        if (i != 6) {
            Config config = Config.DEFAULT;
            this.primary = new Client(context, config);
            this.secondary = Factory.create(context);
        } else {
            i0_2 baseNetworkUtils;
            if (Build.VERSION.SDK_INT >= 23) {
                ExecutorService executor = Executors.newFixedThreadPool(3);
                baseNetworkUtils = new k0_2(context, executor instanceof o4_2
                        ? (o4_2) executor : executor instanceof ScheduledExecutorService
                        ? new s4((ScheduledExecutorService) executor)
                        : new p4_2(executor));
            } else {
                baseNetworkUtils = new LogSink();
            }
            this.primary = new TagLogger("BaseNetUtils");
            this.secondary = baseNetworkUtils;
            baseNetworkUtils.zza();
        }
    }

    /**
     * Both slots stay null, and the second argument is not stored.
     */
    public MultiTypeHolder(int i, int i2) {
        type = i;
    }

    /**
     * The first object goes to secondary and the second to primary, the reverse of the (Object,
     * Object, int) constructor below.
     */
    public MultiTypeHolder(int i, Object obj, Object obj2) {
        type = i;
        secondary = obj;
        primary = obj2;
    }

    /**
     * Only secondary is set, and primary stays null until a method such as setJson fills it.
     */
    public MultiTypeHolder(Object obj, int i) {
        type = i;
        secondary = obj;
    }

    public MultiTypeHolder(Object obj, Object obj2, int i) {
        type = i;
        primary = obj;
        secondary = obj2;
    }

    /**
     * Picks the transport from the binder's interface descriptor. A platform IMessenger is wrapped
     * as a Messenger in primary and the compat descriptor as a BinderClient in secondary, so
     * exactly one slot is set. Any other descriptor is logged and rejected with RemoteException.
     */
    public MultiTypeHolder(IBinder iBinder) throws RemoteException {
        type = 2;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Strings.equal(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(iBinder);
        } else if (Strings.equal(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new BinderClient(iBinder);
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * secondary becomes a main-looper Handler, the one launchReviewDialog gives to its
     * ReviewResultReceiver, and primary holds the ReviewManager that requestInAppReview reads.
     */
    public MultiTypeHolder(ReviewManager reviewInfo) {
        this.type = 16;
        this.secondary = new Handler(Looper.getMainLooper());
        this.primary = reviewInfo;
    }

    /**
     * The TaskQueue goes to secondary and the TaskRunner to primary.
     */
    public MultiTypeHolder(TaskQueue taskQueue, TaskRunner task) {
        type = 4;
        secondary = taskQueue;
        primary = task;
    }

    /**
     * A null minimum level is replaced with Level.DEBUG, so secondary is never null for this role.
     */
    public MultiTypeHolder(Logger delegate, Level minLevel) {
        this.type = 26;
        this.primary = delegate;
        this.secondary = minLevel == null ? Level.DEBUG : minLevel;
    }

    /**
     * Type 20 gets two AtomicInteger counters, and type 21 leaves both slots null. Any other type
     * becomes the interpreter: a name map filled from builtins 0 to 5 and then 7, in that order,
     * with s_2(6) kept in secondary as the fallback for names in no group.
     */
    public MultiTypeHolder(int i2) {
        type = i2;
        if (i2 != 20) {
            if (i2 != 21) {
                primary = new HashMap<>();
                secondary = new s_2(6);
                indexByName(new s_2(0));
                indexByName(new s_2(1));
                indexByName(new s_2(2));
                indexByName(new s_2(3));
                indexByName(new s_2(4));
                indexByName(new s_2(5));
                indexByName(new s_2(7));
            }
        } else {
            primary = new AtomicInteger();
            secondary = new AtomicInteger();
        }
    }

    /**
     * primary holds the string itself and secondary is cleared explicitly.
     */
    public MultiTypeHolder(String str) {
        this.type = 22;
        this.secondary = null;
        this.primary = str;
    }

    /**
     * The first range must not start after the second; Preconditions.checkArgument throws
     * IllegalArgumentException otherwise, so starts of 5 and 3 are rejected while 3 and 5 pass.
     */
    public MultiTypeHolder(Range range, Range range2) {
        this.type = 13;
        Preconditions.checkArgument(range.start <= range2.start);
        this.primary = range;
        this.secondary = range2;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the throwable leaves
        // unchanged, checked or not.
        throw (T) thrown;
    }
}
