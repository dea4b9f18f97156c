// Stands in for Play services measurement's engine (the service side): its upload components, pending tasks, and the calls the service makes on it, recorded.
package measurement;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MeasurementEngine {
    public final Context context;
    public final MeasurementRuntime runtime;
    public EngineDatabase database;
    public final ConfigStore configStore = new ConfigStore();
    public final EventConverter converter = new EventConverter();
    public final List<String> calls = new ArrayList<>();
    public final Map<String, AppInfo> apps = new HashMap<>();
    public ConfigProvider configProvider = new ConfigProvider() {
    };
    public NetworkChecker networkChecker;
    public UploadPrefs uploadPrefs;
    public UploadUtils uploadUtils;
    public SessionStore sessionStore;
    public UploadScheduler uploadScheduler;
    public UploadController uploadController;
    public List<Runnable> pendingTasks;
    public int componentCount = 5;
    public int initializedCount;
    public boolean initialized;
    public boolean started;

    public MeasurementEngine(Context context, MeasurementRuntime runtime) {
        this.context = context;
        this.runtime = runtime;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkComponent(Object component) {
        ensureInitialized(component);
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public void checkStarted() {
    }

    public Scheduler getScheduler() {
        return runtime.scheduler;
    }

    public MeasurementConfig getConfig() {
        return runtime.config;
    }

    public clock.DefaultClock getClock() {
        return new clock.DefaultClock();
    }

    public MeasurementLogger logger() {
        return runtime.logger;
    }

    public MeasurementLogger getLogger() {
        return runtime.logger;
    }

    public void start() {
        started = true;
    }

    /** Runs the tasks queued while the engine was starting. */
    public void drainPendingTasks() {
        List<Runnable> tasks = pendingTasks;
        pendingTasks = new ArrayList<>();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public AppInfo getAppInfo(String appId) {
        return apps.get(appId);
    }

    public void logEvent(EventInfo event, String packageName) {
        calls.add("logEvent " + event.name + " " + packageName);
    }

    public void setConditionalProperty(ConditionalPropertyParcel property, AppMetadata metadata) {
        calls.add("setConditionalProperty " + property.property.name);
    }

    public void clearConditionalProperty(ConditionalPropertyParcel property, AppMetadata metadata) {
        calls.add("clearConditionalProperty " + property.property.name);
    }

    public void setConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
        calls.add("setConditionalProperty " + property.property.name + " " + appInfo.packageName);
    }

    public void removeConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
        calls.add("removeConditionalProperty " + property.property.name + " " + appInfo.packageName);
    }

    public void setUserProperty(UserPropertyParcel property, AppMetadata metadata) {
        calls.add("setUserProperty " + property.name);
    }

    public void clearUserProperty(String name, AppMetadata metadata) {
        calls.add("clearUserProperty " + name);
    }
}
