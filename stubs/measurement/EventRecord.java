// Stands in for Play services measurement's stored event (origin, app id, name, time and parameters).
package measurement;

import android.os.Bundle;

public final class EventRecord {
    public final MeasurementRuntime runtime;
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final Bundle params;

    public EventRecord(MeasurementRuntime runtime, String origin, String appId, String name, long timestamp, Bundle params) {
        this.runtime = runtime;
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
