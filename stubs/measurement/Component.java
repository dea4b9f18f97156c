// Stands in for Play services measurement's runtime component base (started once, counted by the runtime).
package measurement;

public class Component {
    public final Object runtime;
    public boolean initialized;

    public Component(Object runtime) {
        this.runtime = runtime;
    }

    public void start() {
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        start();
        ((MeasurementRuntime) runtime).initializedComponents.incrementAndGet();
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        ((MeasurementRuntime) runtime).scheduler.checkOnWorkerThread();
    }

    public MeasurementLogger getLogger() {
        return ((MeasurementRuntime) runtime).logger;
    }

    public android.content.Context getContext() {
        return ((MeasurementRuntime) runtime).context;
    }

    public MeasurementConfig getConfig() {
        return ((MeasurementRuntime) runtime).config;
    }

    public MeasurementPrefs getPrefs() {
        return ((MeasurementRuntime) runtime).prefs;
    }
}
