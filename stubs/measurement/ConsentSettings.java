// Stands in for Play services measurement's storage consent (ad and analytics storage) with its source; a lower source number takes precedence.
package measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public final class ConsentSettings {
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null, 100);

    public final Map<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        values.put(ConsentType.AD_STORAGE, adStorage);
        values.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        this.source = source;
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        return new ConsentSettings(parseConsent(bundle.getString("ad_storage")), parseConsent(bundle.getString("analytics_storage")), source);
    }

    /** "granted" is true, "denied" false, anything else null. */
    public static Boolean parseConsent(String value) {
        if ("granted".equals(value)) {
            return Boolean.TRUE;
        }
        if ("denied".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** Not set counts as granted. */
    public boolean isGranted(ConsentType type) {
        Boolean value = values.get(type);
        return value == null || value;
    }

    public boolean isAnalyticsStorageGranted() {
        return isGranted(ConsentType.ANALYTICS_STORAGE);
    }
}
