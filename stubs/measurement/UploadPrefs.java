// Stands in for Play services measurement's upload preferences (first open time).
package measurement;

import android.content.Context;

public final class UploadPrefs extends EngineComponent {
    public final com.google.android.gms.internal.ads.m5_2 firstOpenTime;

    public UploadPrefs(MeasurementEngine engine) {
        super(engine);
        this.firstOpenTime = new com.google.android.gms.internal.ads.m5_2(
                engine.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE), "first_open_time");
    }
}
