// Stands in for Play services measurement's service object (its preferences, config flags and log): only the members called.
package core;

import android.content.SharedPreferences;

public interface MeasurementService {
    SharedPreferences getPreferences();

    MeasurementConfig getConfig();

    MeasurementLog getLog();
}
