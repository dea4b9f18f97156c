// Stands in for Play services measurement's runtime: its worker, its log and the install referrer check.
package measurement;

public final class MeasurementRuntime {
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final MeasurementLogger logger = new MeasurementLogger();
    public boolean installReferrerChecked;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void finishInstallReferrerCheck() {
        installReferrerChecked = true;
    }
}
