/*
 * These tests obtain the LaunchDarkly React Native module from MainApplication's package list and
 * call its bridge methods as JavaScript would. Every promise goes through settle, which blocks
 * until it resolves and turns a rejection into a test failure. A stub React context collects each
 * device event the module emits into the shared events list. Every test except the reason-mapping
 * one calls configure before it reads flags or registers listeners. Flag changes are pushed
 * straight into the client with update, and the test then checks the promise values and events
 * that come out.
 */
package app.launchdarkly.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.main.MainApplication;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** The LaunchDarkly module of MainApplication's packages: configure, flag values and flag listeners. */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {

    /**
     * Robolectric must be set up to use MainApplication as the application, or this cast fails
     * when the test class is constructed.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    /**
     * Each entry is a two-element list: the event name, then its data.
     */
    private final List<Object> events = new ArrayList<>();
    private LaunchdarklyReactNativeClientModule module;

    @Before
    public void createModuleThroughTheAppsPackage() {
        // JavaScript can't run here: the context hands the module's device events to the test
        BridgeReactContext context = new BridgeReactContext(app) {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                // The lambda stands in for the JavaScript emitter and records every emit as a
                // [name, data] pair.
                return (T) (DeviceEventManagerModule.RCTDeviceEventEmitter)
                        (name, data) -> events.add(Arrays.asList(name, data));
            }
        };
        // Every created module is cast, so the package at index 3 must create only LaunchDarkly
        // client modules; if there are several, the last one is kept.
        for (NativeModule each : app.getPackages().get(3).createNativeModules(context)) {
            module = (LaunchdarklyReactNativeClientModule) each;
        }
    }

    @Test
    public void configureCarriesEachOptionAndStartsTheClientForTheUser() throws Exception {
        JavaOnlyMap config = JavaOnlyMap.of("mobileKey", "mob-1", "pollingInterval", 60,
                "offline", true, "maxCachedContexts", 3);
        // configure resolves its promise with null once the client is set up.
        assertEquals(null, settle(promise -> module.configure(config, JavaOnlyMap.of("key", "user-1", "name", "Ann"), promise)));

        i0_2 client = i0_2.m();
        assertEquals("mob-1", client.getConfig().option("mobileKey"));
        assertEquals(true, client.getConfig().option("offline"));
        assertEquals(3, client.getConfig().option("maxCachedContexts"));
        // pollingInterval was passed as 60 but reads back as null from the config.
        assertEquals(null, client.getConfig().option("pollingInterval"));
        assertEquals("user-1", client.getContext().getKey());
        assertEquals("Ann", client.getContext().getValue("name"));

        // with a timeout the start isn't waited on; the client is there all the same
        assertEquals(null, settle(promise -> module.configureWithTimeout(
                JavaOnlyMap.of("mobileKey", "mob-2"), JavaOnlyMap.of("key", "user-2"), 5, promise)));
        // The second configure replaces the client's context, so the key is now user-2.
        assertEquals("user-2", i0_2.m().getContext().getKey());
    }

    @Test
    public void aStartUpErrorIsLoggedAndThePromiseStillResolvesWithNull() throws Exception {
        assertEquals(null, settle(promise -> module.configure(
                JavaOnlyMap.of("mobileKey", "mob-1"), JavaOnlyMap.of("key", "user-1"), promise)));
        // This client is the one that both failing configures below must leave in place.
        i0_2 started = i0_2.m();

        // a user without a key fails the start: the client stays the one started before
        assertEquals(null, settle(promise -> module.configure(
                JavaOnlyMap.of("mobileKey", "mob-3"), JavaOnlyMap.of("name", "Bo"), promise)));
        assertSame(started, i0_2.m());

        // a config value of the wrong type fails the config: logged, and the promise resolves all the same
        assertEquals(null, settle(promise -> module.configure(
                JavaOnlyMap.of("mobileKey", "mob-4", "offline", "yes"), JavaOnlyMap.of("key", "user-4"), promise)));
        assertSame(started, i0_2.m());
    }

    @Test
    public void variationReadsTheHeldValueByItsTypeWithTheReason() throws Exception {
        configure();
        // The flag holds the double 7.0, with a rule match on rule index 2.
        i0_2.m().update("volume", LDValue.j(7.0), EvaluationReason.ruleMatch(2, "rule-2"));

        // Asked for as an Integer, 7.0 comes back as 7, and the reason map carries the kind, rule
        // index and rule id.
        assertEquals(JavaOnlyMap.of("value", 7, "reason",
                        JavaOnlyMap.of("kind", "RULE_MATCH", "ruleIndex", 2, "ruleId", "rule-2")),
                settle(promise -> module.variationDetail("volume", "Integer",
                        JavaOnlyMap.of("defaultValue", 1), promise)));
        // asked as another type, or unknown: the default, with the error
        assertEquals(JavaOnlyMap.of("value", "low", "reason", JavaOnlyMap.of("kind", "ERROR", "errorKind", "WRONG_TYPE")),
                settle(promise -> module.variationDetail("volume", "String",
                        JavaOnlyMap.of("defaultValue", "low"), promise)));
        // dark-mode was never updated, so the default false comes back with FLAG_NOT_FOUND.
        assertEquals(JavaOnlyMap.of("value", false, "reason", JavaOnlyMap.of("kind", "ERROR", "errorKind", "FLAG_NOT_FOUND")),
                settle(promise -> module.variationDetail("dark-mode", "Boolean",
                        JavaOnlyMap.of("defaultValue", false), promise)));
    }

    @Test
    public void aFlagListenerTurnsAChangeOfItsFlagIntoAnEventWithTheFlagKey() throws Exception {
        configure();
        // The listener id is what comes back in the event data, next to the flag key.
        module.registerFeatureFlagListener("dark-mode", "listener-1");

        i0_2.m().update("dark-mode", LDValue.l(true), EvaluationReason.fallthrough());
        i0_2.m().update("dark-mode", LDValue.l(true), EvaluationReason.fallthrough());
        i0_2.m().update("volume", LDValue.j(3.0), EvaluationReason.fallthrough());

        // one event: the same value again is no change, and nobody listens to the other flag
        assertEquals(Arrays.asList(Arrays.asList("LaunchDarkly-Flag-",
                JavaOnlyMap.of("flagKey", "dark-mode", "listenerId", "listener-1"))), events);
    }

    @Test
    public void eachReasonKindMapsToItsCase() {
        // The array is indexed by a kind's ordinal, and each entry holds that kind's case number.
        int[] cases = EvaluationReasonMapping.$SwitchMap$com$launchdarkly$sdk$EvaluationReason$Kind;
        assertEquals(1, cases[EvaluationReason.Kind.RULE_MATCH.ordinal()]);
        assertEquals(2, cases[EvaluationReason.Kind.PREREQUISITE_FAILED.ordinal()]);
        assertEquals(3, cases[EvaluationReason.Kind.ERROR.ordinal()]);
        // Only these four kinds have a case, numbered 1 to 4.
        assertEquals(4, cases[EvaluationReason.Kind.FALLTHROUGH.ordinal()]);
        // kinds without a case of their own match none
        assertEquals(0, cases[EvaluationReason.Kind.OFF.ordinal()]);
        assertEquals(0, cases[EvaluationReason.Kind.TARGET_MATCH.ordinal()]);
    }

    private void configure() throws Exception {
        // Only a mobile key and a user key are given, which is the smallest setup the other tests
        // need.
        settle(promise -> module.configure(JavaOnlyMap.of("mobileKey", "mob-1"), JavaOnlyMap.of("key", "user-1"), promise));
    }

    /** What the promise the method is given resolves with; a rejection fails the test. */
    private static Object settle(Consumer<com.facebook.react.bridge.Promise> method) throws Exception {
        CompletableFuture<Object> settled = new CompletableFuture<>();
        // A resolve completes with its first argument, or null if there is none. A reject
        // completes exceptionally with an AssertionError listing its arguments.
        method.accept(new PromiseImpl(args -> settled.complete(args.length > 0 ? args[0] : null),
                args -> settled.completeExceptionally(new AssertionError(Arrays.toString(args)))));
        // The wait is capped at ten seconds: a promise never settled throws TimeoutException, and
        // a rejection comes out as an ExecutionException wrapping the AssertionError.
        return settled.get(10, TimeUnit.SECONDS);
    }
}
