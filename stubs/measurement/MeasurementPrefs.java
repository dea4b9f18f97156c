// Stands in for Play services measurement's preferences component ("com.google.android.gms.measurement.prefs"): stored consent, DMA consent, ids and times.
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.facebook.soloader.r_2;
import com.google.android.gms.internal.ads.m5_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MeasurementPrefs extends Component {
    public SharedPreferences preferences;
    public m5_2 firstOpenTime;
    public m5_2 sessionId;
    public r_2 appInstanceId;
    public r_2 featureRollouts;
    public r_2 personalizationSetting;
    public r_2 clearableSetting;
    public events.Holder defaultEventParams;
    public final AtomicBoolean initFlag = new AtomicBoolean();
    private final SparseArray<Long> triggerTimestamps = new SparseArray<>();

    public MeasurementPrefs(MeasurementRuntime runtime) {
        super(runtime);
    }

    @Override
    public void start() {
        preferences = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        firstOpenTime = new m5_2(preferences, "first_open_time");
        sessionId = new m5_2(preferences, "session_id");
        appInstanceId = new r_2(preferences, "app_instance_id");
        featureRollouts = new r_2(preferences, "feature_rollouts");
        personalizationSetting = new r_2(preferences, "allow_personalized_ads");
        clearableSetting = new r_2(preferences, "clearable_setting");
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getDefaultPreferences() {
        return getContext().getSharedPreferences(getContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public ConsentSettings getConsent() {
        int source = preferences.getInt("consent_source", 100);
        return new ConsentSettings(stored("ad_storage"), stored("analytics_storage"), source);
    }

    private Boolean stored(String key) {
        return preferences.contains(key) ? preferences.getBoolean(key, true) : null;
    }

    /** A source may replace the stored consent when it is of equal or higher precedence (lower or equal number). */
    public boolean canSetConsent(int source) {
        return source <= preferences.getInt("consent_source", 100);
    }

    public DmaConsent getDmaConsent() {
        return DmaConsent.parse(preferences.getString("dma_consent_settings", null));
    }

    public Boolean getMeasurementEnabled() {
        return preferences.contains("measurement_enabled") ? preferences.getBoolean("measurement_enabled", true) : null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        preferences.edit().putBoolean("measurement_enabled", enabled).apply();
    }

    public void setDeferredCollection(boolean deferred) {
        preferences.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps;
    }

    public boolean isSessionExpired(long now) {
        // The session timeout is fixed here at 1800000 ms, 30 minutes: with last_pause_time at
        // 1000, a now of 1801001 is expired and 1801000 is not. The library also defaults to 30
        // minutes, but an app can change that with FirebaseAnalytics.setSessionTimeoutDuration,
        // and this stub reads no such setting.
        return now - preferences.getLong("last_pause_time", 0L) > 1800000L;
    }
}
