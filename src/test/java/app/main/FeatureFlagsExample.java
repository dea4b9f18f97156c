/*
 * Takes the module that the application's fourth package (index 3) creates and calls its methods
 * as a React Native host would. Each call gets a promise from call, which blocks until that
 * promise settles. Events the module sends to JavaScript go through the overridden getJSModule,
 * which prints them. The autoplay flag is changed through i0_2.m().update twice: before the reads,
 * and again after the listener is registered.
 */
package app.main;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.i0_2;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * README example: calls the LaunchDarkly module that MainApplication's package 3 creates as
 * JavaScript would, under Robolectric: configures the client, reads a flag, registers a flag
 * listener; the flag service's stand-in then changes the flag. Prints each promise's value and
 * each event sent to JavaScript.
 */
public final class FeatureFlagsExample {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() throws Exception {
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
            // Every JavaScript module request is answered with an emitter that prints the event
            // name and data. The cast assumes only RCTDeviceEventEmitter is ever asked for.
            BridgeReactContext context = new BridgeReactContext(app) {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                    return (T) (DeviceEventManagerModule.RCTDeviceEventEmitter)
                            (name, data) -> System.out.println("event to JavaScript " + name + " " + data);
                }
            };
            LaunchdarklyReactNativeClientModule module = null;
            // If the package makes several modules, the last one is kept, and each one must be
            // this module type or the cast throws.
            for (NativeModule each : app.getPackages().get(3).createNativeModules(context)) {
                module = (LaunchdarklyReactNativeClientModule) each;
            }
            // Copied into an effectively final local so the lambdas below can use it.
            LaunchdarklyReactNativeClientModule flags = module;
            call("configure", promise -> flags.configure(JavaOnlyMap.of("mobileKey", "mob-example",
                    "offline", false, "maxCachedContexts", 2), JavaOnlyMap.of("key", "viewer-1"), promise));
            // Set before any read, so both reads below run after this update.
            i0_2.m().update("autoplay", LDValue.l(true), EvaluationReason.ruleMatch(0, "beta-viewers"));
            call("variationDetail autoplay", promise -> flags.variationDetail("autoplay", "Boolean",
                    JavaOnlyMap.of("defaultValue", false), promise));
            // volume is never set in this example, so this read shows what comes back for an unset
            // flag given a default of 5.
            call("variationDetail volume", promise -> flags.variationDetail("volume", "Integer",
                    JavaOnlyMap.of("defaultValue", 5), promise));
            // Registered before the second update, which runs next on the same thread.
            flags.registerFeatureFlagListener("autoplay", "listener-1");
            System.out.println("the flag service turns autoplay off");
            i0_2.m().update("autoplay", LDValue.l(false), EvaluationReason.fallthrough());
        }
    }

    /**
     * Hands target a promise whose resolve and reject both complete one future, then waits up to
     * 30 s. A promise that never settles therefore ends in a TimeoutException, which fails the
     * run.
     */
    static void call(String method, Consumer<com.facebook.react.bridge.Promise> target) throws Exception {
        CompletableFuture<String> settled = new CompletableFuture<>();
        // Resolve reports only its first argument, or null when there is none; reject reports all
        // of its arguments.
        target.accept(new PromiseImpl(args -> settled.complete("resolves " + (args.length > 0 ? args[0] : null)),
                args -> settled.complete("rejects " + Arrays.toString(args))));
        System.out.println(method + " " + settled.get(30, TimeUnit.SECONDS));
    }
}
