// Stands in for Firebase Crashlytics' receiver of analytics events.
package analytics;

import android.os.Bundle;

public interface AnalyticsReceiver {
    void onEvent(Bundle params, String name);
}
