// Stands in for Play services measurement's start-up parameters.
package measurement;

public final class InitConfig {
    public final long timestamp;
    public final com.google.android.gms.internal.measurement.z0_2 initParams;

    public InitConfig(long timestamp, com.google.android.gms.internal.measurement.z0_2 initParams) {
        this.timestamp = timestamp;
        this.initParams = initParams;
    }
}
