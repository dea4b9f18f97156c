// Stands in for Play services measurement's runtime: its worker, log, config, components and the install referrer check.
package measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementRuntime {
    public final Context context;
    public final Scheduler scheduler = new Scheduler();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementConfig config = new MeasurementConfig();
    public final MeasurementUtils utils;
    public final MeasurementPrefs prefs;
    public final MeasurementFrontend frontend;
    public final SessionController sessionController = new SessionController();
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public int expectedComponents = 6;
    public long initTime;
    public String appIdOverride;
    public boolean initialized;
    public boolean enabled = true;
    public EnvironmentInfo environment;
    public AppMetadata appMetadata;
    public LocalDatabase localDatabase;
    public ServiceClient serviceClient;
    public boolean installReferrerChecked;

    public MeasurementRuntime() {
        this(null);
    }

    public MeasurementRuntime(Context context) {
        this.context = context;
        this.utils = new MeasurementUtils(this);
        this.prefs = new MeasurementPrefs(this);
        this.frontend = new MeasurementFrontend(this);
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkActive(Object component) {
        checkInitialized(component);
    }

    public static void checkComponent(Object component) {
        checkInitialized(component);
    }

    public void finishInstallReferrerCheck() {
        installReferrerChecked = true;
    }

    public AppMetadata getAppMetadata() {
        return appMetadata;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Uploading needs network permissions and the measurement receiver and service. */
    public boolean canUpload() {
        return context != null && utils.hasPermission("android.permission.INTERNET")
                && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isServiceEnabled(context);
    }
}
