// Stands in for the LaunchDarkly React Native client's native module "LaunchdarklyReactNativeClient" (outside code): its name, the constructor the app's package calls, the members its helpers in app.launchdarkly.bridge call (d(), its Gson), and the JavaScript methods that configure the client, read a flag and register a flag listener.
package com.launchdarkly.reactnative;

import android.app.Application;

import app.launchdarkly.bridge.ClientInitTask;
import app.launchdarkly.bridge.ConfigOption;
import app.launchdarkly.bridge.EvaluationReasonMapping;
import app.launchdarkly.bridge.ModuleKeyListener;
import app.launchdarkly.bridge.Task;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDConfig;
import com.launchdarkly.sdk.android.i0_2;

import java.lang.reflect.InvocationTargetException;

public class LaunchdarklyReactNativeClientModule extends ReactContextBaseJavaModule {

    public LaunchdarklyReactNativeClientModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "LaunchdarklyReactNativeClient";
    }

    /** The module's React context for its listeners (the served getReactApplicationContext is protected and final). */
    public ReactApplicationContext reactContext() {
        return getReactApplicationContext();
    }

    private static final JsonWriter GSON = new JsonWriter();

    /** The module's Gson, which writes the connection mode for JavaScript. */
    public static JsonWriter d() {
        return GSON;
    }

    /** Gson under its shrunk member name: h is toJson. */
    public static final class JsonWriter {
        private final com.google.gson.Gson gson = new com.google.gson.Gson();

        public String h(Object value) {
            return gson.toJson(value);
        }
    }

    /**
     * The client config from the JavaScript options: each option the map holds goes, read as its
     * type, through the builder method of its name; options the builder lacks are left out.
     */
    public static LDConfig.Builder c(LaunchdarklyReactNativeClientModule module, ReadableMap config) {
        LDConfig.Builder builder = new LDConfig.Builder();
        for (ConfigOption option : ConfigOption.values()) {
            if (option.builderMethod != null && config.hasKey(option.key)) {
                try {
                    option.builderMethod.invoke(builder, option.valueType.readValue(config, option.key));
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalArgumentException("Config option " + option.key + " could not be set", e);
                }
            }
        }
        return builder;
    }

    /** ldValueToBridge: the flag value as JavaScript takes it (a boolean, number, string or null). */
    public static Object a(LDValue value) {
        return value.o() != null ? value.o() : value.equals(LDValue.l(true)) || value.equals(LDValue.l(false)) ? (Object) value.a() : value.equals(LDValue.i(null)) ? null : (Object) value.b();
    }

    /** The flag value in a map under "value", as the JSON variation answers. */
    public static com.facebook.react.bridge.WritableMap b(LDValue value) {
        com.facebook.react.bridge.WritableMap map = com.facebook.react.bridge.Arguments.createMap();
        Object bridged = a(value);
        if (bridged instanceof Boolean) {
            map.putBoolean("value", (Boolean) bridged);
        } else if (bridged instanceof Double) {
            map.putDouble("value", (Double) bridged);
        } else if (bridged instanceof String) {
            map.putString("value", (String) bridged);
        } else {
            map.putNull("value");
        }
        return map;
    }

    /** Starts the client for the user off the JavaScript thread; the promise resolves with null. */
    @ReactMethod
    public void configure(ReadableMap config, ReadableMap user, Promise promise) {
        start(config, null, user, promise);
    }

    /** As configure, without waiting on the client's start beyond the given seconds. */
    @ReactMethod
    public void configureWithTimeout(ReadableMap config, ReadableMap user, int timeout, Promise promise) {
        start(config, timeout, user, promise);
    }

    private void start(ReadableMap config, Integer timeout, ReadableMap user, Promise promise) {
        Application application = (Application) getReactApplicationContext().getApplicationContext();
        new Thread(new ClientInitTask(this, config, timeout, application, user, promise)).start();
    }

    /**
     * A flag's value and why: type names the value type (String, Boolean or Integer), read from
     * fallback's "defaultValue"; resolves {value, reason: {kind, and the kind's own fields}}.
     */
    @ReactMethod
    public void variationDetail(String flagKey, String type, ReadableMap fallback, Promise promise) {
        Task reader;
        try {
            reader = Task.valueOf(type);
        } catch (IllegalArgumentException e) {
            promise.reject("E_TYPE", "No flag value type " + type);
            return;
        }
        Object defaultValue = reader.readValue(fallback, "defaultValue");
        LDValue defaultLdValue = reader == Task.Boolean ? LDValue.l((Boolean) defaultValue)
                : reader == Task.Integer ? LDValue.j(((Integer) defaultValue).doubleValue())
                : reader == Task.String ? LDValue.k((String) defaultValue) : null;
        if (defaultLdValue == null) {
            promise.reject("E_TYPE", "No flag value type " + type);
            return;
        }
        i0_2 client = i0_2.m();
        LDValue value = client.variation(flagKey, defaultLdValue);
        JavaOnlyMap detail = new JavaOnlyMap();
        if (reader == Task.Boolean) {
            detail.putBoolean("value", value.a());
        } else if (reader == Task.Integer) {
            detail.putInt("value", (int) value.b());
        } else {
            detail.putString("value", value.o());
        }
        detail.putMap("reason", reasonMap(client.reason(flagKey, defaultLdValue)));
        promise.resolve(detail);
    }

    static JavaOnlyMap reasonMap(EvaluationReason reason) {
        JavaOnlyMap map = new JavaOnlyMap();
        map.putString("kind", reason.getKind().name());
        switch (EvaluationReasonMapping.$SwitchMap$com$launchdarkly$sdk$EvaluationReason$Kind[reason.getKind().ordinal()]) {
            case 1:
                map.putInt("ruleIndex", reason.getRuleIndex());
                map.putString("ruleId", reason.getRuleId());
                break;
            case 2:
                map.putString("prerequisiteKey", reason.getPrerequisiteKey());
                break;
            case 3:
                map.putString("errorKind", reason.getErrorKind());
                break;
            default:
                break;
        }
        return map;
    }

    /** Tells JavaScript of each change of the flag, under the listener id it gave. */
    @ReactMethod
    public void registerFeatureFlagListener(String flagKey, String listenerId) {
        i0_2.m().registerFeatureFlagListener(flagKey, new ModuleKeyListener(this, listenerId));
    }

    /** A flag listener's part: sends the changed flag's key and the listener's id to JavaScript. */
    public void onFeatureFlagChange(String flagKey, String listenerId) {
        JavaOnlyMap event = new JavaOnlyMap();
        event.putString("flagKey", flagKey);
        event.putString("listenerId", listenerId);
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("LaunchDarkly-Flag-", event);
    }
}
