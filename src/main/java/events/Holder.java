/*
 * Packs many unrelated roles into one class: a fixed int kind plus four untyped Object slots whose
 * contents depend on which constructor ran. The roles include a variable scope for a statement
 * evaluator (bindings, write-protected names, parent scope, evaluator), a Bundle persisted as JSON
 * in SharedPreferences, a number formatter chain over DecimalFormat, serial task queues on a
 * one-thread pool, an executor-backed error handler gated by an optional semaphore, and builders
 * that reject missing required fields. Only dispatchNextTask reads kind. Every other method casts
 * the slots directly, so a method must be called on an instance built by the constructor whose
 * slot layout it expects, or the casts fail.
 */
package events;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.util.StringHelpers;

import com.facebook.hermes.intl.JSRangeErrorException;
import com.facebook.react.uimanager.m0;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.views.modal.ReactModalHostView;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.jb_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.pal.da_2;
import com.google.android.gms.internal.pal.u9_2;

import java.math.RoundingMode;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import report.BinaryImage;
import report.OperatingSystem;
import report.ProcessDetails;
import report.RolloutAssignment;
import report.RolloutVariant;
import report.StatementConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.MeasurementService;

// The meaning of the four object fields depends on kind, which tells which constructor built the instance.
public final class Holder implements intl.NumberFormatterChain, work.TaskRunner, api.LocationCallback, eventsource.ErrorHandler {
    /**
     * Lazily created by getInstance as a kind 0 instance, whose constructor puts an ArrayDeque in
     * secondary and leaves the other slots null.
     */
    public static Holder instance;
    public static Holder secondaryInstance;
    /**
     * Fixed at construction and identifies the slot layout; dispatchNextTask is the only method
     * that branches on it.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object extra;

    /**
     * Kind 5 stores three JavaScript-defined modes; tertiary and extra both receive the same
     * execution target value.
     */
    public Holder() {
        config.DefinitionMode definitionMode = config.DefinitionMode.DEFINED_BY_JAVASCRIPT;
        config.TypeDefinitionMode typeDefinitionMode = config.TypeDefinitionMode.DEFINED_BY_JAVASCRIPT;
        config.ExecutionTarget executionTarget = config.ExecutionTarget.JAVASCRIPT;
        this.kind = 5;
        this.primary = definitionMode;
        this.secondary = typeDefinitionMode;
        this.tertiary = executionTarget;
        this.extra = executionTarget;
    }

    /**
     * The method is synchronized, so concurrent first calls create a single instance instead of
     * racing on the null check.
     */
    public static synchronized Holder getInstance() {
        if (instance == null) {
            instance = new Holder(0);
        }
        return instance;
    }

    /**
     * Kind 3 layout: takes keys in insertion order from the LinkedHashSet in secondary and asks
     * the cache in extra to reuse each. A key is removed before reuse is tried, so a key whose
     * reuse returns null is dropped for good and the loop moves on to the next key. Returns null
     * only once the set is empty.
     */
    public final refs.CachedReference takeReusable() {
        while (true) {
            cachekeys.CacheKey next = null;
            // Only the removal from the set is done under this monitor; the cache call below runs
            // after the lock is released.
            synchronized (this) {
                Iterator it = ((LinkedHashSet) this.secondary).iterator();
                if (it.hasNext()) {
                    next = (cachekeys.CacheKey) it.next();
                    it.remove();
                }
            }
            if (next == null) {
                return null;
            }
            refs.CachedReference reused = ((memorycache.CountingCache) ((memorycache.MemoryCache) this.extra)).reuse(next);
            if (reused != null) {
                return reused;
            }
        }
    }

    /**
     * Logs the message and a deferred stack trace through the logger in primary, then forwards the
     * exception to the handler in extra via notifyOnError.
     */
    public final void handleEventError(Exception exc) {
        ((core.EventLogger) this.primary).logError("Caught unexpected error from EventHandler: " + exc.toString());
        ((core.EventLogger) this.primary).logDebug(new callbacks.DeferredValue(exc, 12), "Stack trace: {}");
        notifyOnError(exc);
    }

    /**
     * The first call checks the permission and caches the result as a Boolean in primary, so later
     * calls reuse it even when given a different context. checkCallingOrSelfPermission returns 0
     * when the permission is granted. While it is denied, every call logs at debug level (3) if
     * that level is enabled for the tag.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (this.primary == null) {
            this.primary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.primary).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.primary).booleanValue();
    }

    /**
     * Same caching scheme as hasNetworkStatePermission, but for WAKE_LOCK, with the cached Boolean
     * kept in extra.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (this.extra == null) {
            this.extra = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.extra).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.extra).booleanValue();
    }

    /**
     * Anything thrown by the handler's own onError is caught and logged, so a failing handler
     * never propagates out of this method. The stack trace logged belongs to the original
     * throwable th, not to the handler's failure.
     */
    public final void notifyOnError(Throwable th) {
        try {
            ((eventsource.ErrorHandler) this.extra).onError(th);
        } catch (Throwable th2) {
            ((core.EventLogger) this.primary).logError("Caught unexpected error from EventHandler.onError(): " + th2.toString());
            ((core.EventLogger) this.primary).logDebug(new callbacks.DeferredValue(th, 12), "Stack trace: {}");
        }
    }

    public final void flush() {
        synchronized (this.tertiary) {
            StringHelpers.requireNull(this.primary);
        }
    }

    /**
     * Kind 15 layout: extra holds the tail of a chain of pending results. Each call attaches the
     * callable after the current tail with continueWith on the executor in tertiary, then replaces
     * the tail with a further continuation, so submissions run one after another in call order.
     * Holding the primary lock makes reading and replacing the tail one atomic step.
     */
    public final results.PendingResult submitAsync(Callable callable) {
        synchronized (this.primary) {
            results.PendingResultImpl pending = ((results.PendingResult) this.extra).continueWith((Executor) this.tertiary, new evaluation.Evaluator(18, this, callable));
            this.extra = pending.continueWith((Executor) this.tertiary, new continuations.QueueStep(this, 8));
            return pending;
        }
    }

    /**
     * Same chaining as submitAsync, except the callable is attached with continueOnSuccess instead
     * of continueWith; the tail is replaced in the same way.
     */
    public final results.PendingResult submitTask(Callable callable) {
        synchronized (this.primary) {
            results.PendingResultImpl pending = ((results.PendingResult) this.extra).continueOnSuccess((Executor) this.tertiary, new evaluation.Evaluator(18, this, callable));
            this.extra = pending.continueWith((Executor) this.tertiary, new continuations.QueueStep(this, 8));
            return pending;
        }
    }

    /**
     * Evaluates the statements at the indices produced by statements.s(), in order, with this
     * scope and the evaluator in extra. It stops at the first result that is an h_2 and returns
     * that result. Otherwise it returns the last result, or n_2.z1 when there are no statements.
     */
    public final com.google.android.gms.internal.measurement.n_2 evaluateStatements(com.google.android.gms.internal.measurement.e_2 statements) {
        com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.z1;
        Iterator it = statements.s();
        while (it.hasNext()) {
            result = ((evaluation.Evaluator) this.extra).evaluate(this, statements.g(((Integer) it.next()).intValue()));
            if (result instanceof com.google.android.gms.internal.measurement.h_2) {
                break;
            }
        }
        return result;
    }

    public final com.google.android.gms.internal.measurement.n_2 evaluateValue(com.google.android.gms.internal.measurement.n_2 value) {
        return ((evaluation.Evaluator) this.extra).evaluate(this, value);
    }

    /**
     * Walks up the parent chain held in tertiary, so the nearest scope that binds the name wins
     * and shadows outer bindings. For example, if a child lacks "a" and its parent maps "a" to v,
     * the result is v. Reaching a scope with no parent throws IllegalArgumentException "a is not
     * defined".
     */
    public final com.google.android.gms.internal.measurement.n_2 lookupVariable(String str) {
        Holder holder = this;
        while (!((Map) holder.primary).containsKey(str)) {
            holder = (Holder) holder.tertiary;
            if (holder == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", str));
            }
        }
        return (com.google.android.gms.internal.measurement.n_2) ((Map) holder.primary).get(str);
    }

    /**
     * Kind 8 layout (primary holds the root scope, tertiary holds the evaluator). Each statement
     * is converted to a value and the root is validated; only q_2 and o_2 values are evaluated
     * further, in the given scope. Returns the last value, or n_2.z1 for an empty argument list.
     */
    public final com.google.android.gms.internal.measurement.n_2 evaluateArguments(Holder holder, h4_2... statements) {
        com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.z1;
        for (h4_2 statement : statements) {
            result = StatementConverter.toValue(statement);
            StatementConverter.validate((Holder) this.primary);
            if ((result instanceof com.google.android.gms.internal.measurement.q_2) || (result instanceof com.google.android.gms.internal.measurement.o_2)) {
                result = ((evaluation.Evaluator) this.tertiary).evaluate(holder, result);
            }
        }
        return result;
    }

    /**
     * The child gets this as its parent and shares this scope's evaluator, so lookups fall through
     * to this scope.
     */
    public final Holder createChild() {
        return new Holder(this, (evaluation.Evaluator) this.extra);
    }

    // The evaluator (app.core.MultiTypeHolder) calls the scope methods by these names.
    public final com.google.android.gms.internal.measurement.n_2 evaluate(com.google.android.gms.internal.measurement.n_2 value) {
        return evaluateValue(value);
    }

    public final com.google.android.gms.internal.measurement.n_2 evaluateBlock(com.google.android.gms.internal.measurement.e_2 statements) {
        return evaluateStatements(statements);
    }

    public final Holder child() {
        return createChild();
    }

    /**
     * Writes only into this scope and never walks to a parent, unlike assign.
     */
    public final void declare(String str, com.google.android.gms.internal.measurement.n_2 value) {
        putVariable(str, value);
    }

    public final void assign(String str, com.google.android.gms.internal.measurement.n_2 value) {
        assignVariable(str, value);
    }

    public final boolean has(String str) {
        return hasVariable(str);
    }

    public final com.google.android.gms.internal.measurement.n_2 lookup(String str) {
        return lookupVariable(str);
    }

    /**
     * Kind 11 layout: persists the bundle under the preference key in tertiary, using the service
     * in secondary. A null bundle is treated as empty, and an empty bundle removes the key.
     * Otherwise each non-null entry becomes a JSON object with name n, string value v and type
     * code t, and the array is stored as one string. For example, {"a": 5L} is stored as
     * [{"n":"a","v":"5","t":"l"}].
     */
    public final void saveBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor edit = ((MeasurementService) this.secondary).getPreferences().edit();
        if (bundle.size() == 0) {
            edit.remove((String) this.tertiary);
        } else {
            String str = (String) this.tertiary;
            JSONArray jSONArray = new JSONArray();
            Iterator it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                Object obj = bundle.get(str2);
                // Null values are skipped without any warning.
                if (obj != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("n", str2);
                        ca_2.a();
                        if (((MeasurementService) this.secondary).getConfig().isEnabled(null, core.MeasurementFlags.ARRAY_VALUES)) {
                            // With the ARRAY_VALUES flag on, int[] and long[] are also accepted
                            // and written with Arrays.toString, for example "[1, 2]", which
                            // loadBundle later parses back as a JSON array.
                            if (!(obj instanceof String)) {
                                if (obj instanceof Long) {
                                    jSONObject.put("v", String.valueOf(obj));
                                    jSONObject.put("t", "l");
                                } else if (obj instanceof int[]) {
                                    jSONObject.put("v", Arrays.toString((int[]) obj));
                                    jSONObject.put("t", "ia");
                                } else if (obj instanceof long[]) {
                                    jSONObject.put("v", Arrays.toString((long[]) obj));
                                    jSONObject.put("t", "la");
                                } else if (obj instanceof Double) {
                                    jSONObject.put("v", String.valueOf(obj));
                                    jSONObject.put("t", "d");
                                } else {
                                    ((MeasurementService) this.secondary).getLog().warn.logValue(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    // continue skips the put below, so only the unsupported entry
                                    // is left out and the rest of the bundle is still saved.
                                    continue;
                                }
                            } else {
                                jSONObject.put("v", String.valueOf(obj));
                                jSONObject.put("t", "s");
                            }
                        } else {
                            jSONObject.put("v", String.valueOf(obj));
                            if (!(obj instanceof String)) {
                                if (obj instanceof Long) {
                                    jSONObject.put("t", "l");
                                } else if (obj instanceof Double) {
                                    jSONObject.put("t", "d");
                                } else {
                                    ((MeasurementService) this.secondary).getLog().warn.logValue(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    continue;
                                }
                            } else {
                                jSONObject.put("t", "s");
                            }
                        }
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        ((MeasurementService) this.secondary).getLog().warn.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            edit.putString(str, jSONArray.toString());
        }
        // apply queues the write asynchronously and does not report failure.
        edit.apply();
        // The caller's Bundle object itself becomes the cache read by loadBundle, so later changes
        // the caller makes to it show up there without another save.
        this.primary = bundle;
    }

    /**
     * A name that is a key in secondary cannot be written and is silently ignored. A null value
     * removes the binding instead of storing null, so a lookup then fails or falls through to a
     * parent.
     */
    public final void putVariable(String str, com.google.android.gms.internal.measurement.n_2 value) {
        if (!((Map) this.secondary).containsKey(str)) {
            if (value == null) {
                ((Map) this.primary).remove(str);
            } else {
                ((Map) this.primary).put(str, value);
            }
        }
    }

    /**
     * Reads SharedPreferences only while primary is still null; after that the cached bundle is
     * returned. Each entry is decoded by its type code, and a bad entry is logged and dropped
     * without affecting the others. If the stored string is not a JSON array at all, nothing is
     * cached, and the empty default Bundle from extra is used, as it is when nothing was stored.
     */
    public final Bundle loadBundle() {
        int length;
        if (this.primary == null) {
            String string = ((MeasurementService) this.secondary).getPreferences().getString((String) this.tertiary, null);
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jSONArray = new JSONArray(string);
                    int i = 0;
                    while (true) {
                        if (i >= jSONArray.length()) {
                            break;
                        }
                        try {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String string2 = jSONObject.getString("n");
                            String string3 = jSONObject.getString("t");
                            switch (string3) {
                                case "s":
                                    bundle.putString(string2, jSONObject.getString("v"));
                                    break;
                                case "d":
                                    bundle.putDouble(string2, Double.parseDouble(jSONObject.getString("v")));
                                    break;
                                case "l":
                                    bundle.putLong(string2, Long.parseLong(jSONObject.getString("v")));
                                    break;
                                case "la":
                                    ca_2.a();
                                    // With the flag off, stored array entries are skipped without
                                    // any warning.
                                    if (!((MeasurementService) this.secondary).getConfig().isEnabled(null, core.MeasurementFlags.ARRAY_VALUES)) {
                                        break;
                                    } else {
                                        JSONArray jSONArray2 = new JSONArray(jSONObject.getString("v"));
                                        length = jSONArray2.length();
                                        long[] jArr = new long[length];
                                        for (int i2 = 0; i2 < length; i2++) {
                                            // optLong yields 0 for an element that is not a number
                                            // instead of throwing, so a corrupt element becomes 0
                                            // rather than dropping the whole entry.
                                            jArr[i2] = jSONArray2.optLong(i2);
                                        }
                                        bundle.putLongArray(string2, jArr);
                                        break;
                                    }
                                case "ia":
                                    ca_2.a();
                                    if (!((MeasurementService) this.secondary).getConfig().isEnabled(null, core.MeasurementFlags.ARRAY_VALUES)) {
                                        break;
                                    } else {
                                        JSONArray jSONArray3 = new JSONArray(jSONObject.getString("v"));
                                        length = jSONArray3.length();
                                        int[] iArr = new int[length];
                                        for (int i3 = 0; i3 < length; i3++) {
                                            iArr[i3] = jSONArray3.optInt(i3);
                                        }
                                        bundle.putIntArray(string2, iArr);
                                        break;
                                    }
                                default:
                                    ((MeasurementService) this.secondary).getLog().warn.logValue(string3, "Unrecognized persisted bundle type. Type");
                                    break;
                            }
                        } catch (JSONException | NumberFormatException unused) {
                            ((MeasurementService) this.secondary).getLog().warn.logMessage("Error reading value from SharedPreferences. Value dropped");
                        }
                        i++;
                    }
                    // The bundle is cached only after every entry has been processed.
                    this.primary = bundle;
                } catch (JSONException unused2) {
                    ((MeasurementService) this.secondary).getLog().warn.logMessage("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // When the key is absent or the outer parse failed, the fallback is the same empty
            // Bundle instance on every load.
            if (this.primary == null) {
                this.primary = (Bundle) this.extra;
            }
        }
        return (Bundle) this.primary;
    }

    // The measurement preferences read the default event parameters under this name.
    public final Bundle getBundle() {
        return loadBundle();
    }

    /**
     * Same parent walk as lookupVariable, but returns false where lookupVariable would throw.
     */
    public final boolean hasVariable(String str) {
        Holder holder = this;
        while (!((Map) holder.primary).containsKey(str)) {
            holder = (Holder) holder.tertiary;
            if (holder == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds the nearest scope, starting at this one, that already binds the name, and updates it
     * there. If no scope on the chain binds it, the binding is created in this scope. For example,
     * with x bound in the root, child.assign("x", v) changes the root's map, while
     * child.assign("y", v) adds y to the child. Protected names in the target scope's secondary
     * map are left unchanged.
     */
    public final void assignVariable(String str, com.google.android.gms.internal.measurement.n_2 value) {
        Holder holder = this;
        while (!((Map) holder.primary).containsKey(str)) {
            Holder parent = (Holder) holder.tertiary;
            if (parent == null || !parent.hasVariable(str)) {
                break;
            }
            holder = parent;
        }
        if (!((Map) holder.secondary).containsKey(str)) {
            if (value == null) {
                ((Map) holder.primary).remove(str);
            } else {
                ((Map) holder.primary).put(str, value);
            }
        }
    }

    /**
     * Returns "latn" for every locale.
     */
    @Override // intl.NumberFormatterChain
    public final String numberingSystem(intl.LocaleObject locale) {
        return "latn";
    }

    /**
     * Like the other eventsource callbacks below, this only wraps the call in a task and passes it
     * to runOnEventThread, so nothing runs on the caller's thread.
     */
    @Override // eventsource.ErrorHandler
    public final void flushQueue() {
        runOnEventThread(new eventsource.LifecycleTask(this, 1));
    }

    @Override // eventsource.ErrorHandler
    public final void drainQueue() {
        runOnEventThread(new eventsource.LifecycleTask(this, 0));
    }

    @Override // eventsource.ErrorHandler
    public final void enqueueMessage(String str) {
        runOnEventThread(new eventsource.CommentTask(0, this, str));
    }

    @Override // eventsource.ErrorHandler
    public final void enqueueWithCallback(String str, eventsource.MessageEvent messageEvent) {
        runOnEventThread(new androidx.room.e_2(this, str, messageEvent, 17));
    }

    /**
     * Chooses a currency instance for the CURRENCY style and a general number instance otherwise,
     * and sets HALF_UP rounding. The same DecimalFormat goes into extra, which the with* methods
     * configure, and into tertiary, which the format methods read, so every setting applies to
     * formatting. Returns this so calls can be chained.
     */
    @Override // intl.NumberFormatterChain
    public final intl.NumberFormatterChain initFormatter(intl.LocaleObject locale, String str, intl.FormatStyle style, intl.CurrencySign currencySign, intl.Notation notation, intl.CompactDisplay compactDisplay) throws JSRangeErrorException {
        NumberFormat instance2 = style == intl.FormatStyle.CURRENCY ? NumberFormat.getCurrencyInstance((Locale) locale.getLocale()) : NumberFormat.getInstance((Locale) locale.getLocale());
        instance2.setRoundingMode(RoundingMode.HALF_UP);
        this.tertiary = this.extra = (DecimalFormat) instance2;
        this.primary = (intl.PlatformLocale) locale;
        this.secondary = style;
        return this;
    }

    @Override // intl.NumberFormatterChain
    public final intl.NumberFormatterChain withOptions(intl.RoundingType roundingType, int i, int i2) {
        return this;
    }

    /**
     * Only has an effect in CURRENCY style; Currency.getInstance throws IllegalArgumentException
     * for an unknown code. Ordinal 2 keeps the code itself as the symbol ("USD" shows as "USD"),
     * ordinal 3 uses the locale's display name, and any other value uses the locale's symbol.
     */
    @Override // intl.NumberFormatterChain
    public final intl.NumberFormatterChain withCurrency(String str, intl.CurrencyDisplay currencyDisplay) throws JSRangeErrorException {
        if (((intl.FormatStyle) this.secondary) == intl.FormatStyle.CURRENCY) {
            Currency instance2 = Currency.getInstance(str);
            ((DecimalFormat) this.extra).setCurrency(instance2);
            if (currencyDisplay.ordinal() != 2) {
                if (currencyDisplay.ordinal() != 3) {
                    intl.PlatformLocale platformLocale = (intl.PlatformLocale) this.primary;
                    // ensureInitialized must run before the locale field is read.
                    platformLocale.ensureInitialized();
                    str = instance2.getSymbol(platformLocale.locale);
                } else {
                    intl.PlatformLocale platformLocale2 = (intl.PlatformLocale) this.primary;
                    platformLocale2.ensureInitialized();
                    str = instance2.getDisplayName(platformLocale2.locale);
                }
            }
            // getDecimalFormatSymbols returns a copy, so the changed symbols take effect only
            // through setDecimalFormatSymbols.
            DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat) this.extra).getDecimalFormatSymbols();
            decimalFormatSymbols.setCurrencySymbol(str);
            ((DecimalFormat) this.extra).setDecimalFormatSymbols(decimalFormatSymbols);
            ((DecimalFormat) this.extra).getDecimalFormatSymbols().setCurrencySymbol(str);
        }
        return this;
    }

    @Override // intl.NumberFormatterChain
    public final intl.NumberFormatterChain withUnit(String str, intl.UnitDisplay unitDisplay) {
        return this;
    }

    /**
     * -1 means no value was given, and the format's default stays.
     */
    @Override // intl.NumberFormatterChain
    public final intl.NumberFormatterChain withMinIntegerDigits(int i) {
        if (i != -1) {
            ((DecimalFormat) this.extra).setMinimumIntegerDigits(i);
        }
        return this;
    }

    /**
     * With NEVER, clearing all prefixes and suffixes removes the sign, so -5 formats as "5"; a
     * currency symbol placed in a prefix or suffix is removed as well.
     */
    @Override // intl.NumberFormatterChain
    public final intl.NumberFormatterChain withSignDisplay(intl.SignDisplay signDisplay) {
        if (signDisplay == intl.SignDisplay.NEVER) {
            ((DecimalFormat) this.extra).setPositivePrefix("");
            ((DecimalFormat) this.extra).setPositiveSuffix("");
            ((DecimalFormat) this.extra).setNegativePrefix("");
            ((DecimalFormat) this.extra).setNegativeSuffix("");
        }
        return this;
    }

    @Override // intl.NumberFormatterChain
    public final intl.NumberFormatterChain withGrouping(boolean z) {
        ((DecimalFormat) this.extra).setGroupingUsed(z);
        return this;
    }

    /**
     * Only the FRACTION_DIGITS rounding type applies, and a negative bound leaves the default.
     * DecimalFormat keeps min no greater than max, so the order matters: with min 3 and max 1,
     * setting min 3 raises max to 3, then setting max 1 lowers min to 1, giving 1 and 1.
     */
    @Override // intl.NumberFormatterChain
    public final intl.NumberFormatterChain withFractionDigits(intl.RoundingType roundingType, int i, int i2) {
        if (roundingType == intl.RoundingType.FRACTION_DIGITS) {
            if (i >= 0) {
                ((DecimalFormat) this.extra).setMinimumFractionDigits(i);
            }
            if (i2 >= 0) {
                ((DecimalFormat) this.extra).setMaximumFractionDigits(i2);
            }
        }
        return this;
    }

    /**
     * For an en-US locale with grouping on and at most 2 fraction digits, 1234.567 becomes
     * "1,234.57" under HALF_UP.
     */
    @Override // intl.NumberFormatterChain
    public final String formatNumber(double d) {
        return ((Format) this.tertiary).format(Double.valueOf(d));
    }

    @Override // intl.NumberFormatterChain
    public final AttributedCharacterIterator formatCharacters(double d) {
        return ((Format) this.tertiary).formatToCharacterIterator(Double.valueOf(d));
    }

    /**
     * Returns the same fixed text whatever the attribute and value.
     */
    @Override // intl.NumberFormatterChain
    public final String formatLiteral(AttributedCharacterIterator.Attribute attribute, double d) {
        return "literal";
    }

    @Override // eventsource.ErrorHandler
    public final void onError(Throwable th) {
        runOnEventThread(new dispatch.TaskRunnable(29, this, th));
    }

    /**
     * If a semaphore is in secondary, a permit is taken before the task is submitted, blocking
     * until one is free. An interrupt while waiting becomes a RejectedExecutionException. The task
     * is wrapped together with this instance before it goes to the executor in tertiary.
     */
    public final void runOnEventThread(Runnable runnable) {
        Semaphore semaphore = (Semaphore) this.secondary;
        if (semaphore != null) {
            try {
                semaphore.acquire();
            } catch (InterruptedException e) {
                throw new RejectedExecutionException("Thread interrupted while waiting for event thread semaphore", e);
            }
        }
        try {
            ((Executor) this.tertiary).execute(new dispatch.TaskRunnable(28, this, runnable));
        } catch (Exception e2) {
            Semaphore semaphore2 = (Semaphore) this.secondary;
            if (semaphore2 != null) {
                semaphore2.release();
            }
            throw e2;
        }
    }

    /**
     * Kind 21 polls loaders.QueuedTask and every other kind polls jobs.QueuedJob. secondary
     * records the item now running, or null when the queue is empty, which marks the queue idle
     * for the enqueue methods.
     */
    public final void dispatchNextTask() {
        switch (this.kind) {
            case 21: {
                AsyncTask task = (loaders.QueuedTask) ((ArrayDeque) this.primary).poll();
                this.secondary = task;
                if (task != null) {
                    // The pool has one thread, so queued items start in FIFO order with at most
                    // one running at a time.
                    task.executeOnExecutor((ThreadPoolExecutor) this.extra);
                }
                return;
            }
            default: {
                AsyncTask task = (jobs.QueuedJob) ((ArrayDeque) this.primary).poll();
                this.secondary = task;
                if (task != null) {
                    task.executeOnExecutor((ThreadPoolExecutor) this.extra);
                }
                return;
            }
        }
    }

    /**
     * Sets the task's dispatcher field to this queue, appends the task, and starts it right away
     * only when nothing is recorded as running. Otherwise it waits until a later dispatchNextTask
     * call polls it.
     */
    public final void enqueueTask(loaders.QueuedTask task) {
        task.dispatcher = this;
        ((ArrayDeque) this.primary).add(task);
        if (((loaders.QueuedTask) this.secondary) == null) {
            dispatchNextTask();
        }
    }

    // MultiTypeHolder's names for enqueueTask and enqueueJob.
    public final void enqueue(loaders.QueuedTask task) {
        enqueueTask(task);
    }

    public final void submit(jobs.QueuedJob job) {
        enqueueJob(job);
    }

    /**
     * Same scheme as enqueueTask for the jobs.QueuedJob type.
     */
    public final void enqueueJob(jobs.QueuedJob job) {
        job.dispatcher = this;
        ((ArrayDeque) this.primary).add(job);
        if (((jobs.QueuedJob) this.secondary) == null) {
            dispatchNextTask();
        }
    }

    /**
     * baseAddress (extra), size (primary) and name (tertiary) are required, and secondary is
     * passed through even when null. Each missing name is appended to the message: with
     * baseAddress and size missing, it reads "Missing required properties: baseAddress size".
     */
    public final BinaryImage buildMemoryMap() {
        String str = (Long) this.extra == null ? " baseAddress" : "";
        if (((Long) this.primary) == null) {
            str = str.concat(" size");
        }
        if (((String) this.tertiary) == null) {
            str = StringHelpers.joinTwo(str, " name");
        }
        if (str.isEmpty()) {
            return new BinaryImage((Long) this.extra, (Long) this.primary, (String) this.tertiary, (String) this.secondary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * All four fields are required: processName in tertiary, pid in primary, importance in
     * secondary and defaultProcess in extra.
     */
    public final ProcessDetails buildProcessEntry() {
        String str = (String) this.tertiary == null ? " processName" : "";
        if (((Integer) this.primary) == null) {
            str = str.concat(" pid");
        }
        if (((Integer) this.secondary) == null) {
            str = StringHelpers.joinTwo(str, " importance");
        }
        if (((Boolean) this.extra) == null) {
            str = StringHelpers.joinTwo(str, " defaultProcess");
        }
        if (str.isEmpty()) {
            return new ProcessDetails((String) this.tertiary, (Integer) this.primary, (Integer) this.secondary, (Boolean) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Unpacks the request handle, wrapper, listener holder and request from the four slots; obj is
     * the client and obj2 is the result source. If the listener key has already been cleared, the
     * call only logs an error and sends no request.
     */
    @Override // api.LocationCallback
    public final void reportLocation(Object obj, Object obj2) {
        callbacks.RequestHandle handle = (callbacks.RequestHandle) this.tertiary;
        wrappers.CallbackWrapper wrapper = (wrappers.CallbackWrapper) this.extra;
        api.ListenerHolder listenerHolder = (api.ListenerHolder) this.primary;
        location.LocationRequestData request = (location.LocationRequestData) this.secondary;
        location.LocationClient client = (location.LocationClient) obj;
        results.ResultSource source = (results.ResultSource) obj2;
        callbacks.ResultCallback callback = new callbacks.ResultCallback(source, new support.RemovalCallback(handle, wrapper, listenerHolder, 29));
        api.ListenerKey key = listenerHolder.listenerKey;
        if (key == null) {
            Log.e("LocationClientImpl", "requested location updates on dead listener", new RuntimeException());
        } else {
            // Locks are taken in the order client, then client.listeners. One transport is created
            // per listener key and reused, so repeated requests for the same listener share a
            // transport.
            synchronized (client) {
                location.ListenerTransport transport;
                synchronized (client.listeners) {
                    transport = (location.ListenerTransport) client.listeners.get(key);
                    if (transport == null) {
                        transport = new location.ListenerTransport(listenerHolder);
                        client.listeners.put(key, transport);
                    }
                }
                location.LocationService service = (location.LocationService) client.getService();
                int identityHashCode = System.identityHashCode(key.listener);
                // The listener id is the listener type plus its identity hash, for example
                // "type@12345".
                String listenerId = key.listenerType + "@" + identityHashCode;
                service.updateLocation(new location.LocationUpdateRequest(1, request, null, transport, null, callback, listenerId));
            }
        }
    }

    /**
     * All four fields are required: rolloutVariant in extra, parameterKey in tertiary,
     * parameterValue in primary and templateVersion in secondary.
     */
    public final RolloutAssignment buildRolloutAssignment() {
        String str = (RolloutVariant) this.extra == null ? " rolloutVariant" : "";
        if (((String) this.tertiary) == null) {
            str = str.concat(" parameterKey");
        }
        if (((String) this.primary) == null) {
            str = StringHelpers.joinTwo(str, " parameterValue");
        }
        if (((Long) this.secondary) == null) {
            str = StringHelpers.joinTwo(str, " templateVersion");
        }
        if (str.isEmpty()) {
            return new RolloutAssignment((RolloutVariant) this.extra, (String) this.tertiary, (String) this.primary, (Long) this.secondary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * All four fields are required: platform in primary, version in tertiary, buildVersion in
     * secondary and jailbroken in extra.
     */
    public final OperatingSystem buildDeviceInfo() {
        String str = (Integer) this.primary == null ? " platform" : "";
        if (((String) this.tertiary) == null) {
            str = str.concat(" version");
        }
        if (((String) this.secondary) == null) {
            str = StringHelpers.joinTwo(str, " buildVersion");
        }
        if (((Boolean) this.extra) == null) {
            str = StringHelpers.joinTwo(str, " jailbroken");
        }
        if (str.isEmpty()) {
            return new OperatingSystem((Integer) this.primary, (String) this.tertiary, (String) this.secondary, (Boolean) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public Holder(Executor executor, int i) {
        this.kind = i;
        switch (i) {
            // Kind 15 sets up the slots used by submitAsync and submitTask: the chain tail in
            // extra, a lock object in primary and the executor in tertiary. A first runnable is
            // sent to the executor as soon as the instance is built.
            case 15:
                this.extra = da_2.s(null);
                this.primary = new Object();
                this.secondary = new ThreadLocal();
                this.tertiary = executor;
                executor.execute(new u9_2(this, 11));
                return;
            // For every other kind, two empty lists go in extra and primary, and secondary starts
            // at INITIAL_STATE.
            default:
                this.extra = new ArrayList();
                this.primary = new ArrayList();
                this.secondary = values.Constants.INITIAL_STATE;
                this.tertiary = executor;
                return;
        }
    }

    public Holder(media.SessionProvider sessionProvider, media.MediaOptions mediaOptions, logging.RequestTracker requestTracker) {
        this.kind = 7;
        this.tertiary = new logging.TaggedLogger("PrecacheManager");
        this.extra = sessionProvider;
        this.primary = mediaOptions;
        this.secondary = requestTracker;
    }

    /**
     * Builds a frame key from the cache key in tertiary and the frame index, then checks
     * membership while holding the cache's own monitor.
     */
    public final boolean isCached(int i) {
        memorycache.MemoryCache cache = (memorycache.MemoryCache) this.extra;
        animation.FrameKey frameKey = new animation.FrameKey((cachekeys.CacheKey) this.tertiary, i);
        memorycache.CountingCache countingCache = (memorycache.CountingCache) cache;
        boolean contained;
        synchronized (countingCache) {
            contained = countingCache.entries.contains(frameKey);
        }
        return contained;
    }

    /**
     * Sets only kind and leaves all four slots null.
     */
    public Holder(int i, int i1) {
        this.kind = i;
    }

    /**
     * The arguments are stored out of order: first goes to tertiary, second to extra, third to
     * primary and fourth to secondary. This matches the builders; for example, buildMemoryMap
     * reads baseAddress from the second argument, size from the third and name from the first.
     */
    public Holder(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.tertiary = first;
        this.extra = second;
        this.primary = third;
        this.secondary = fourth;
    }

    /**
     * The listener is added to the source during construction, and tertiary gets its empty set
     * only after that.
     */
    public Holder(observable.Source source, evaluation.Evaluator evaluator) {
        this.kind = 13;
        this.extra = evaluator;
        this.primary = source;
        observers.ChangeListener listener = new observers.ChangeListener(this, 0);
        this.secondary = listener;
        source.addListener(listener);
        this.tertiary = new HashSet<>();
    }

    /**
     * Scope layout: primary holds the bindings, secondary the write-protected names, tertiary the
     * parent (null for a root) and extra the evaluator.
     */
    public Holder(Holder parent, evaluation.Evaluator evaluator) {
        this.kind = 9;
        this.primary = new HashMap<>();
        this.secondary = new HashMap<>();
        this.tertiary = parent;
        this.extra = evaluator;
    }

    public Holder(String first, String second, String third, String fourth) {
        this.kind = 24;
        this.tertiary = first;
        this.primary = second;
        this.extra = third;
        this.secondary = fourth;
    }

    /**
     * The LinkedHashSet in secondary starts empty and is the insertion-ordered key set that
     * takeReusable consumes.
     */
    public Holder(animated.AnimationCacheKey cacheKey, memorycache.MemoryCache cache) {
        this.kind = 3;
        this.tertiary = cacheKey;
        this.extra = cache;
        this.secondary = new LinkedHashSet<>();
        this.primary = new dispatch.CallbackAdapter(this, 8);
    }

    /**
     * The key must not be empty. extra holds the empty Bundle that loadBundle falls back to when
     * nothing is stored.
     */
    public Holder(MeasurementService service, String str) {
        this.kind = 11;
        this.secondary = service;
        preconditions.Checks.requireNotEmpty(str);
        this.tertiary = str;
        this.extra = new Bundle();
    }

    public Holder(int i) {
        this.kind = i;
        // Kind 6 builds a list with an empty string in tertiary, 8 builds an interpreter, 12
        // builds a main-looper Handler, 21 and 22 build serial queues, and 16 through 19 leave
        // every slot null. Any other kind, including 0 from getInstance, gets only an ArrayDeque
        // in secondary.
        if (i != 6) {
            if (i != 8) {
                if (i != 12) {
                    if (i != 21) {
                        if (i != 22) {
                            switch (i) {
                                case 16:
                                    return;
                                case 17:
                                    return;
                                case 18:
                                    return;
                                case 19:
                                    return;
                                default:
                                    this.tertiary = null;
                                    this.extra = null;
                                    this.primary = null;
                                    this.secondary = new ArrayDeque<>();
                                    return;
                            }
                        }
                        this.primary = new ArrayDeque<>();
                        this.secondary = null;
                        // With core and maximum size both 1 the pool runs one task at a time, and
                        // the unbounded queue means execute never rejects a task for lack of
                        // capacity.
                        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                        this.tertiary = queue;
                        this.extra = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                        return;
                    }
                    this.primary = new ArrayDeque<>();
                    this.secondary = null;
                    this.tertiary = new LinkedBlockingQueue<>();
                    this.extra = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, (BlockingQueue) this.tertiary);
                    return;
                }
                this.tertiary = new Object();
                this.extra = new Handler(Looper.getMainLooper(), new handlers.MessageCallback(this, 3));
                return;
            }
            // Kind 8 bindings are made on the root, which has no parent, so assignVariable creates
            // them there. extra holds a child of the root, so declare on it adds names locally
            // while lookups still reach require and runtime.counter in the root.
            evaluation.Evaluator evaluator = new evaluation.Evaluator(7);
            this.tertiary = evaluator;
            Holder root = new Holder((Holder) null, evaluator);
            this.primary = root;
            this.extra = root.createChild();
            modules.ModuleRegistry registry = new modules.ModuleRegistry(1);
            this.secondary = registry;
            ((Holder) this.primary).assignVariable("require", new jb_2(registry));
            modules.ModuleRegistry moduleRegistry = (modules.ModuleRegistry) this.secondary;
            p1_2 platform = p1_2.f;
            moduleRegistry.modules.put("internal.platform", platform);
            ((Holder) this.primary).assignVariable("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
            return;
        }
        // Kind 6 starts with an empty list in primary, null in extra and secondary, and an empty
        // string in tertiary.
        this.extra = null;
        this.primary = new ArrayList<>();
        this.secondary = null;
        this.tertiary = "";
    }

    /**
     * Kind 4 stores the modal manager, event dispatcher, m0 value and modal view in secondary,
     * tertiary, extra and primary.
     */
    public Holder(ReactModalHostManager manager, com.facebook.react.uimanager.events.f_2 eventDispatcher, m0 m, ReactModalHostView view) {
        this.kind = 4;
        this.secondary = manager;
        this.tertiary = eventDispatcher;
        this.extra = m;
        this.primary = view;
    }
}
