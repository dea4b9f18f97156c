package app.main;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.Promise;
import com.teldavex.reactnative.idfamanager.IdfaManagerModule;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * README example: does the part of React Native's host (its JavaScript engine can't run here) over
 * MainApplication's package list, under Robolectric: makes a React context, asks each package for
 * its native modules and view managers, calls IDFAManager's methods and prints what each promise
 * resolves.
 */
public final class ReactHostExample {

    /**
     * Runs Host through JUnit under Robolectric; exit code 0 on success, 1 otherwise.
     */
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
        public void run() throws InterruptedException {
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
            ReactApplicationContext context = new BridgeReactContext(app);
            IdfaManagerModule idfa = null;
            List<ReactPackage> packages = app.getPackages();
            // Lists packages by index, the same index the other examples use with get(3) and
            // get(13).
            for (int i = 0; i < packages.size(); i++) {
                // View managers are created here only to list their names.
                List<NativeModule> modules = packages.get(i).createNativeModules(context);
                System.out.println("package " + i + ": modules " + names(modules)
                        + ", view managers " + names(packages.get(i).createViewManagers(context)));
                for (NativeModule module : modules) {
                    // The last IdfaManagerModule found is kept. If there is none, idfa stays null
                    // and the first call throws NullPointerException.
                    if (module instanceof IdfaManagerModule) idfa = (IdfaManagerModule) module;
                }
            }
            // Each call waits for its promise to settle before the next one starts.
            call("canAsk", idfa::canAsk);
            call("requestPermission", idfa::requestPermission);
            call("getAdTrackingInfo", idfa::getAdTrackingInfo);
            call("getId", idfa::getId);
            call("getStatus", idfa::getStatus);
        }
    }

    static List<String> names(List<? extends NativeModule> created) {
        List<String> names = new ArrayList<>();
        for (NativeModule each : created) names.add(each.getName());
        return names;
    }

    /** Calls one IDFAManager method with a promise and prints what it resolves or rejects. */
    static void call(String method, Consumer<Promise> target) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        target.accept(new PromiseImpl(args -> {
            // args[0] throws if resolve is called with no value.
            System.out.println("IDFAManager." + method + " resolves " + args[0]);
            done.countDown();
        }, args -> {
            System.out.println("IDFAManager." + method + " rejects " + Arrays.toString(args));
            done.countDown();
        }));
        // After 30 s await gives up and the result is ignored, so the next call goes on with
        // nothing printed for this one.
        done.await(30, TimeUnit.SECONDS);
    }
}
