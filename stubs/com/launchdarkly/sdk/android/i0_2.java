// Stands in for LaunchDarkly's Android SDK client LDClient (outside code, shrunk name): keeps its config, user and the flag values a test sets, tells flag listeners of a change; reaches no flag service.
package com.launchdarkly.sdk.android;

import android.app.Application;

import app.launchdarkly.bridge.ModuleKeyListener;

import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;

public final class i0_2 {

    private static volatile i0_2 instance;

    private final k0_2 config;
    private volatile LDContext context;
    private final Map<String, LDValue> values = new ConcurrentHashMap<>();
    private final Map<String, EvaluationReason> reasons = new ConcurrentHashMap<>();
    private final Map<String, Set<a0_2>> flagListeners = new ConcurrentHashMap<>();

    private i0_2(k0_2 config, LDContext context) {
        this.config = config;
        this.context = context;
    }

    /** init(application, config, context): starts the client; the future fails on a bad config or no user. */
    public static Future<i0_2> r(Application application, k0_2 config, LDContext context) {
        CompletableFuture<i0_2> started = new CompletableFuture<>();
        try {
            started.complete(start(application, config, context));
        } catch (IllegalArgumentException e) {
            started.completeExceptionally(e);
        }
        return started;
    }

    /** init(application, config, context, startWaitSeconds): starts the client and returns it. */
    public static i0_2 s(Application application, k0_2 config, LDContext context, int startWaitSeconds) {
        // startWaitSeconds is ignored; the SDK's init waits up to that many seconds for flags
        // before returning.
        return start(application, config, context);
    }

    /** get(): the started client. */
    public static i0_2 m() {
        i0_2 client = instance;
        if (client == null) {
            // The SDK's get() throws its checked LaunchDarklyException here.
            throw new IllegalStateException("LDClient.get() was called before init()!");
        }
        return client;
    }

    private static i0_2 start(Application application, k0_2 config, LDContext context) {
        if (config.option("mobileKey") == null) {
            throw new IllegalArgumentException("Mobile key must not be null");
        }
        if (context == null || context.getKey() == null) {
            throw new IllegalArgumentException("The user needs a key");
        }
        i0_2 client = new i0_2(config, context);
        // A second start replaces the client; the SDK's init keeps and returns the existing one.
        instance = client;
        return client;
    }

    public k0_2 getConfig() {
        return config;
    }

    public LDContext getContext() {
        return context;
    }

    /** identify(context): evaluates flags for the new context from now on; done at once, as with no flag server. */
    public Future<Void> q(LDContext context) {
        this.context = context;
        return CompletableFuture.completedFuture(null);
    }

    /**
     * The flag service's part: sets a flag's value and reason; listeners of that flag are told
     * when the value changes.
     */
    public void update(String flagKey, LDValue value, EvaluationReason reason) {
        LDValue previous = values.put(flagKey, value);
        reasons.put(flagKey, reason);
        if (!value.equals(previous)) {
            notifyFlagListeners(flagKey);
        }
    }

    /** The flag's value; the default when the flag is unknown or holds another type. */
    public LDValue variation(String flagKey, LDValue defaultValue) {
        LDValue value = values.get(flagKey);
        return value != null && value.sameType(defaultValue) ? value : defaultValue;
    }

    /** Why the flag has the value variation gives. */
    public EvaluationReason reason(String flagKey, LDValue defaultValue) {
        LDValue value = values.get(flagKey);
        if (value == null) {
            return EvaluationReason.error("FLAG_NOT_FOUND");
        }
        return value.sameType(defaultValue) ? reasons.get(flagKey) : EvaluationReason.error("WRONG_TYPE");
    }

    /** variationDetailInternal(flagKey, defaultValue, checkType, needsReason): the value, with its reason when asked. */
    public EvaluationDetail w(String flagKey, LDValue defaultValue, boolean checkType, boolean needsReason) {
        LDValue value = values.get(flagKey);
        LDValue result = value == null || (checkType && !value.sameType(defaultValue)) ? defaultValue : value;
        return new EvaluationDetail(result, needsReason ? reason(flagKey, defaultValue) : null);
    }

    /** convertDetailType: the detail with its value converted to a Java value. */
    public static EvaluationDetail c(EvaluationDetail detail, com.launchdarkly.sdk.l_2 converter) {
        return new EvaluationDetail(converter.convert((LDValue) detail.c()), detail.reason);
    }

    public void registerFeatureFlagListener(String flagKey, a0_2 listener) {
        flagListeners.computeIfAbsent(flagKey, key -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public void unregisterFeatureFlagListener(String flagKey, a0_2 listener) {
        Set<a0_2> listeners = flagListeners.get(flagKey);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    // The shrunk SDK calls the app's one listener class directly (the listener interface kept no
    // method): each listener of the flag has its module tell JavaScript.
    private void notifyFlagListeners(String flagKey) {
        Set<a0_2> listeners = flagListeners.get(flagKey);
        if (listeners == null) {
            return;
        }
        for (a0_2 listener : listeners) {
            ModuleKeyListener keyListener = (ModuleKeyListener) listener;
            keyListener.module.onFeatureFlagChange(flagKey, keyListener.key);
        }
    }
}
