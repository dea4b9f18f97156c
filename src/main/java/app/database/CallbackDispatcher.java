/*
 * Routes many unrelated callback interfaces through one class. Each instance pairs a target object
 * with an integer kind, and every interface method casts the target to the type that kind expects
 * before forwarding to it. A caller must therefore build it with a kind that matches the interface
 * it will be used through. Methods that switch on kind send every unlisted value to their default
 * branch, so an unexpected kind takes that path and usually fails on a cast. The work ranges from
 * reading cursors, encoding session events and scheduling token refreshes to settling WebView
 * permission results and finishing messaging and report tasks.
 */
package app.database;

import android.animation.Animator;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.gms.internal.pal.da_2;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.swmansion.rnscreens.CustomSearchView;
import com.swmansion.rnscreens.SearchBarView;

import external.sdk.pendo.io.mozilla.javascript.Context;
import external.sdk.pendo.io.mozilla.javascript.ContextAction;
import external.sdk.pendo.io.mozilla.javascript.JavaAdapter;
import external.sdk.pendo.io.mozilla.javascript.Script;
import external.sdk.pendo.io.mozilla.javascript.tools.shell.Global;
import external.sdk.pendo.io.yoyo.YoYo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import events.Holder;

import oh.RangeFilter;
import oh.SessionEvents;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks2.DispatchRunnable;

import sdk.pendo.io.actions.GuidesManager;
import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.PendoFloatingVisualGuideManager;
import sdk.pendo.io.actions.VisualAnimationManager;
import sdk.pendo.io.actions.VisualGuideBase;
import sdk.pendo.io.models.GuideModel;
import sdk.pendo.io.models.GuideStatus;
import sdk.pendo.io.views.custom.PendoFloatingVisualGuideView;

import t0.BackCallbackHolder;

import ya.TransportContext;

import yh.KotlinChecks;

public final class CallbackDispatcher implements fb.GuardedWork, eb.StoreFunction, AccessibilityViewCommand, AccessibilityManagerCompat.TouchExplorationStateChangeListener, xd.SuccessStep, eh.ReadyHandler, xd.CompletionStep, va.PayloadTransformer, u8.PermissionListener, SearchView.OnCloseListener, ContextAction, sdk.pendo.io.o5.e_2, PendoFloatingVisualGuideView.OnFloatingGuideListener, YoYo.AnimatorCallback {
    /**
     * Selects the branch each callback method takes. Values that a method's switch does not list
     * fall to its default branch.
     */
    public final int kind;
    /**
     * Receiver of the forwarded call. Its runtime type must match what the chosen kind casts it
     * to, or a ClassCastException is thrown.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // sdk.pendo.io.o5.e_2
    public void accept(final Object p0) throws JSONException {
        // Kind 25 reports a guide status for the stored guide model and kind 28 passes a boolean
        // to the stored command. Any other kind hands the boolean, together with the stored JSON
        // object, to a static helper. p0 must match the cast of the branch taken.
        switch (this.kind) {
            case 25:
                GuidesManager.i((GuideModel) this.target, (GuideStatus) p0);
                break;
            case 28:
                VisualGuideBase.h((PendoCommand) this.target, (Boolean) p0);
                break;
            default:
                sdk.pendo.io.o8.a_2.h((JSONObject) this.target, (Boolean) p0);
                break;
        }
    }

    @Override
    public Object apply(final Object p0) {
        switch (this.kind) {
            case 4:
                // Groups cursor rows by the long in column 0 and adds an entry built from columns
                // 1 and 2 to that id's set. Rows (7,"a","x") and (7,"b","y") leave key 7 mapped to
                // one set holding both entries. The map is filled in place and the function itself
                // returns null.
                final Map metadataById = (Map) this.target;
                final Cursor cursor = (Cursor) p0;
                final va.PayloadEncoding encoding = eb.SqlEventStore.DEFAULT_ENCODING;
                while (cursor.moveToNext()) {
                    final long id = cursor.getLong(0);
                    Set<eb.MetadataEntry> set = (Set<eb.MetadataEntry>) metadataById.get(id);
                    // Creates the set the first time an id appears, so later rows with the same id
                    // add to the same set.
                    if (set == null) {
                        set = new HashSet<eb.MetadataEntry>();
                        metadataById.put(id, set);
                    }
                    set.add(new eb.MetadataEntry(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            default:
                // Every other kind encodes the session event to a string, logs it at debug level
                // and returns its UTF-8 bytes as the transformed payload.
                final oh.EventLogger logger = (oh.EventLogger) this.target;
                final RangeFilter value = (RangeFilter) p0;
                logger.getClass();
                final String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(value);
                KotlinChecks.checkValueNotNull(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: " + encoded);
                final Charset charset = il.Charsets.UTF_8;
                final byte[] bytes = encoded.getBytes(charset);
                KotlinChecks.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
        }
    }

    @Override // xd.SuccessStep
    public xd.Task onSuccess(final Object p0) {
        // Runs when a new token arrives. It queues work for the background executor, caches the
        // token, computes the next refresh time and returns what da_2.s gives for the token.
        final cg.TokenManager target = (cg.TokenManager) this.target;
        final bg.AccessToken token = (bg.AccessToken) p0;
        // The executor work is only queued here, so caching the token does not wait for it to run.
        target.backgroundExecutor.execute(new DispatchRunnable(17, target, token));
        target.cachedToken = token;
        cg.RefreshScheduler scheduler = target.refreshScheduler;
        scheduler.getClass();
        cg.DefaultToken defaultToken;
        if (token instanceof cg.DefaultToken) {
            defaultToken = (cg.DefaultToken) token;
        } else {
            // A token of any other type is rebuilt from its raw token string so that its receipt
            // time and lifetime fields can be read.
            defaultToken = cg.DefaultToken.fromToken(token.token);
        }
        // Refresh is set to half the lifetime plus five minutes. With receivedAtMillis 0 and
        // expiresInMillis 3,600,000 this gives 1,800,000 + 300,000 = 2,100,000, which is still
        // before expiry.
        scheduler.nextRefreshMillis = defaultToken.receivedAtMillis + (long) (defaultToken.expiresInMillis * 0.5d) + 300000L;
        // If that time falls after expiry, it is moved to one minute before expiry. With
        // expiresInMillis 400,000 the first value is 500,000, so it becomes 400,000 - 60,000 =
        // 340,000.
        if (scheduler.nextRefreshMillis > defaultToken.receivedAtMillis + defaultToken.expiresInMillis) {
            scheduler.nextRefreshMillis = (defaultToken.receivedAtMillis + defaultToken.expiresInMillis) - 60000L;
        }
        final Iterator it = target.tokenListeners.iterator();
        if (it.hasNext()) {
            app.util.StringHelpers.requireNull(it.next());
            throw null;
        }
        cg.TokenResult.fromToken(token);
        for (final com.google.firebase.storage.e_2 next : (ArrayList<com.google.firebase.storage.e_2>) target.storageListeners) {
            next.getClass();
        }
        return da_2.s(token);
    }

    @Override // eh.ReadyHandler
    public void onReady(final eh.DeferredValue event) {
        switch (this.kind) {
            // Puts the component from the now-ready deferred value into the proxy's
            // availableComponent holder, where later readers find it.
            case 10:
                final jg.NativeComponentProxy target = (jg.NativeComponentProxy) this.target;
                target.getClass();
                app.core2.Logger.DEFAULT.debug("Crashlytics native component now available.", null);
                target.availableComponent.set((jg.NativeComponent) event.get());
                break;
            default:
                app.util.StringHelpers.requireNull(event.get());
                throw null;
        }
    }

    @Override // external.sdk.pendo.io.yoyo.YoYo.AnimatorCallback
    public void call(final Animator animator) {
        VisualAnimationManager.d((VisualAnimationManager) this.target, animator);
    }

    @Override // fb.GuardedWork
    public Object execute() {
        switch (this.kind) {
            // Kind 0 runs the dropped-event query inside a store transaction and returns its
            // result as health metrics. The target must be the SQL store itself, because the
            // transaction call is reached through that class.
            case 0:
                final eb.SqlEventStore store = (eb.SqlEventStore) (eb.HealthMetricsStore) this.target;
                store.getClass();
                final Holder holder = new Holder(6);
                final HashMap map = new HashMap<>();
                return (bb.HealthMetrics) store.inTransaction(new m1.StoreQuery(store, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", map, holder));
            // Reached through TaskRunner kind 0, which builds this dispatcher with kind 1 around a
            // ComponentBundle. It reads transport contexts in one transaction and passes each to
            // the bundle's scheduler with 1 and false.
            default:
                final ComponentBundle target = (ComponentBundle) this.target;
                eb.SqlEventStore eventStore = (eb.SqlEventStore) target.settings;
                eventStore.getClass();
                // The list is produced inside the transaction, but the loop runs after
                // inTransaction returns, so the schedule calls happen outside the transaction.
                for (final TransportContext next : (Iterable<TransportContext>) eventStore.inTransaction(new app.media.QueryStep(4))) {
                    ((Scheduler) target.store).schedule(next, 1, false);
                }
                return null;
        }
    }

    @Override // androidx.appcompat.widget.SearchView.OnCloseListener
    public boolean onClose() {
        switch (this.kind) {
            // Kind 20 forwards the close to the view's own listener if one is set, or yields false
            // if not. It then removes the back-press callback, but only if it was added, and
            // clears the flag so the removal is not repeated.
            case 20:
                final CustomSearchView searchView = (CustomSearchView) this.target;
                final int n = CustomSearchView.f0;
                KotlinChecks.checkParameterNotNull(searchView, "this$0");
                final SearchView.OnCloseListener listener = searchView.f;
                final boolean closed = listener != null ? listener.onClose() : false;
                final BackCallbackHolder backHolder = searchView.A;
                if (backHolder.added) {
                    ((OnBackPressedCallback) backHolder.callback).remove();
                    backHolder.added = false;
                }
                return closed;
            // Other kinds delegate to a static SearchBarView helper and return false, so
            // SearchView's default close handling still runs.
            default:
                SearchBarView.l((SearchBarView) this.target);
                return false;
        }
    }

    @Override // u8.PermissionListener
    public boolean onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        // Pairs array[i] with array2[i], where a result of 0 means granted, and settles whatever
        // geolocation and media requests the client holds.
        final com.reactnativecommunity.webview.e_2 client = (com.reactnativecommunity.webview.e_2) this.target;
        int i = 0;
        client.x0 = false;
        boolean residual = false;
        while (i < array.length) {
            final String s = array[i];
            final boolean b = array2[i] == 0;
            // A location result answers the stored geolocation callback once for the stored
            // origin, without asking to retain the choice. Both the callback and the origin are
            // then cleared so a later result cannot answer again.
            if (s.equals("android.permission.ACCESS_FINE_LOCATION")) {
                final GeolocationPermissions.Callback callback = client.v0;
                if (callback != null) {
                    final String origin = client.w0;
                    if (origin != null) {
                        if (b) {
                            callback.invoke(origin, true, false);
                        }
                        else {
                            callback.invoke(origin, false, false);
                        }
                        client.v0 = null;
                        client.w0 = null;
                    }
                }
            }
            // Audio and camera results add the matching WebView resource to the list only when
            // granted. Either way, they mark the stored PermissionRequest for resolution below.
            if (s.equals("android.permission.RECORD_AUDIO")) {
                if (b && client.u0 != null) {
                    client.u0.add("android.webkit.resource.AUDIO_CAPTURE");
                }
                residual = true;
            }
            if (s.equals("android.permission.CAMERA")) {
                if (b && client.u0 != null) {
                    client.u0.add("android.webkit.resource.VIDEO_CAPTURE");
                }
                residual = true;
            }
            // The name compared here is a WebView resource string, not an Android permission, and
            // it is added under the same name.
            if (s.equals("android.webkit.resource.PROTECTED_MEDIA_ID")) {
                if (b && client.u0 != null) {
                    client.u0.add("android.webkit.resource.PROTECTED_MEDIA_ID");
                }
                residual = true;
            }
            ++i;
        }
        // The stored request is granted exactly the resources collected above; if none were
        // granted, an empty array is passed. The request and its list are then cleared.
        if (residual) {
            final PermissionRequest request = client.t0;
            if (request != null) {
                final ArrayList resources = client.u0;
                if (resources != null) {
                    request.grant((String[]) resources.toArray(new String[0]));
                    client.t0 = null;
                    client.u0 = null;
                }
            }
        }
        // Returns true when nothing else is queued. Otherwise it passes the queue to client.a and
        // returns false.
        final ArrayList pending = client.y0;
        if (pending.isEmpty()) {
            return true;
        }
        client.a(pending);
        return false;
    }

    @Override // sdk.pendo.io.views.custom.PendoFloatingVisualGuideView.OnFloatingGuideListener
    public void onShowFailed(final PendoFloatingVisualGuideView pendoFloatingVisualGuideView) {
        PendoFloatingVisualGuideManager.a((PendoFloatingVisualGuideManager) this.target, pendoFloatingVisualGuideView);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public void onTouchExplorationStateChanged(final boolean b) {
        switch (this.kind) {
            default:
                final gf.DropdownMenuDelegate delegate = (gf.DropdownMenuDelegate) this.target;
                final TextView h = delegate.textView;
                // Applies only when the text view exists and its input type is 0, meaning no
                // editable text. The end icon is then set to accessibility importance 2 (no) while
                // touch exploration is on and 1 (yes) while it is off.
                if (h != null && (h.getInputType() != 0) == false) {
                    ViewCompat.setImportantForAccessibility(delegate.endIconView, b ? 2 : 1);
                    break;
                }
                break;
            // Kind 7 makes the search bar focusable in touch mode only while touch exploration is
            // enabled.
            case 7:
                ((SearchBar) this.target).setFocusableInTouchMode(b);
                break;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(final View view, final CommandArguments commandArguments) {
        return ((BottomSheetDragHandleView) this.target).a();
    }

    @Override // external.sdk.pendo.io.mozilla.javascript.ContextAction
    public Object run(final Context context) {
        // Kind 22 runs the stored script through JavaAdapter with the given context; every other
        // kind runs it through the Global helper.
        switch (this.kind) {
            default:
                return Global.a((Global) this.target, context);
            case 22:
                return JavaAdapter.a((Script) this.target, context);
        }
    }

    @Override // xd.CompletionStep
    public final Object onComplete(final xd.Task e) {
        // The try wraps every branch so that an IOException thrown while parsing can leave this
        // method, which declares none, through sneakyThrow.
        try {
            switch (this.kind) {
                // The default branch parses a registration response bundle. registration_id is
                // returned first, and if it is absent, unregistered is returned. Otherwise the
                // error field decides the exception: "RST" gives INSTANCE_ID_RESET, any other
                // value is used as the message, and no error at all logs a warning and gives
                // SERVICE_NOT_AVAILABLE.
                default:
                    ((qg.ResultProcessor) this.target).getClass();
                    final Bundle bundle = (Bundle) e.getOutcome();
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    String string;
                    if ((string = bundle.getString("registration_id")) == null) {
                        if ((string = bundle.getString("unregistered")) == null) {
                            final String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error == null) {
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, (Throwable)new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                            throw new IOException(error);
                        }
                    }
                    return string;
                // Kind 13 only releases the latch for a waiting thread. The task's result is
                // ignored and null is returned.
                case 13:
                    ((CountDownLatch)this.target).countDown();
                    return null;
                // Kind 12 deletes the report file once the report is enqueued and logs whether
                // deletion worked. On failure the file is kept and the task's exception is logged.
                // In both cases it returns whether the task succeeded.
                case 12:
                    final qg.ResultProcessor target = (qg.ResultProcessor) this.target;
                    target.getClass();
                    final boolean b = e.isSuccessful() ? true : false;
                    final app.core2.Logger logger = app.core2.Logger.DEFAULT;
                    if (b) {
                        final mg.CrashReportRecord report = (mg.CrashReportRecord) e.getResult();
                        logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId, null);
                        final File reportFile = report.reportFile;
                        if (reportFile.delete()) {
                            logger.debug("Deleted report file: " + reportFile.getPath(), null);
                        }
                        else {
                            logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                        }
                        return b;
                    }
                    logger.warn("Crashlytics report could not be enqueued to DataTransport", e.getException());
                    return b;
            }
        } catch (Throwable undeclared) {
            // This throw only satisfies the compiler. sneakyThrow rethrows the caught throwable
            // itself, so callers receive the original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
