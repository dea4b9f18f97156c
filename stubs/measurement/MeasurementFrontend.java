// Stands in for Play services measurement's frontend (the API side): consent, ids, triggers and the event interceptor, recorded as they are set.
package measurement;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementFrontend extends Component implements MeasurementComponent {
    public SharedPreferences.OnSharedPreferenceChangeListener tcfPreferenceListener;
    public Runnable tcfRunnable;
    public com.google.android.gms.internal.pal.g8_2 consentHelper;
    public interceptor.EventInterceptor eventInterceptor;
    public boolean triggerRegistrationRunning;
    public final List<Trigger> pendingTriggers = new ArrayList<>();
    public final List<String> calls = new ArrayList<>();
    public ConsentSettings consent;
    public DmaConsent dmaConsent;
    public String appInstanceId;

    public MeasurementFrontend(MeasurementRuntime runtime) {
        super(runtime);
        this.consentHelper = new com.google.android.gms.internal.pal.g8_2(runtime);
    }

    @Override
    public AppMetadata getAppMetadata() {
        return ((MeasurementRuntime) runtime).appMetadata;
    }

    @Override
    public void checkInitialized() {
    }

    public ServiceClient getServiceClient() {
        return ((MeasurementRuntime) runtime).serviceClient;
    }

    public session.SessionIdReader getSessionIdReader() {
        return new session.SessionIdReader((MeasurementRuntime) runtime);
    }

    /** Stores consent from a source of equal or higher precedence. */
    public void setConsent(ConsentSettings settings, long time) {
        calls.add("setConsent " + settings.source);
        if (getPrefs().canSetConsent(settings.source)) {
            SharedPreferences.Editor editor = getPrefs().getPreferences().edit().putInt("consent_source", settings.source);
            for (ConsentType type : ConsentType.values()) {
                Boolean value = settings.values.get(type);
                if (value == null) {
                    editor.remove(type.key);
                } else {
                    editor.putBoolean(type.key, value);
                }
            }
            editor.apply();
        }
    }

    public void initConsent(ConsentSettings settings) {
        consent = settings;
    }

    public void setDmaConsent(DmaConsent consent) {
        calls.add("setDmaConsent " + consent.serialized);
        dmaConsent = consent;
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApi) {
        calls.add("setUserProperty " + name + "=" + value);
    }

    public void setAppInstanceId(String id) {
        appInstanceId = id;
    }

    public void updateTcfData() {
    }

    public void onMeasurementEnabled() {
        calls.add("onMeasurementEnabled");
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApi) {
        getPrefs().setMeasurementEnabled(enabled);
    }

    public List<Trigger> getPendingTriggers() {
        return pendingTriggers;
    }

    public void registerPendingTriggers() {
    }
}
