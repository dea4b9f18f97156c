// Stands in for Play services measurement's app metadata: as a parcel sent with each service call, and as the runtime's component that reads the app's ids.
package measurement;

public class AppMetadata extends Component {
    public String packageName;
    public String gmpAppId;
    public String admobAppId;
    public String trackedId;
    public String debugPackageName;
    public int identifierResets;

    public AppMetadata(String packageName, String gmpAppId) {
        super(null);
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
    }

    public AppMetadata(MeasurementRuntime runtime, long timestamp) {
        super(runtime);
    }

    @Override
    public void initialize() {
        MeasurementRuntime runtime = (MeasurementRuntime) this.runtime;
        if (runtime.context != null) {
            packageName = runtime.context.getPackageName();
            debugPackageName = packageName;
        }
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public String getDebugPackageName() {
        return debugPackageName;
    }

    public void resetIdentifiers() {
        identifierResets++;
    }
}
