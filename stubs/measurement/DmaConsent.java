// Stands in for Play services measurement's DMA consent (ad user data, ad personalization) with its source, as stored in the preferences.
package measurement;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class DmaConsent {
    public final Map<String, Boolean> values = new HashMap<>();
    public final int source;
    public final String serialized;

    public DmaConsent(Boolean adUserData, int source, Boolean adPersonalization, String cpsDisplayStr) {
        values.put("ad_user_data", adUserData);
        values.put("ad_personalization", adPersonalization);
        this.source = source;
        this.serialized = source + ";" + code(adUserData) + code(adPersonalization);
    }

    private static String code(Boolean value) {
        return value == null ? "-" : value ? "1" : "0";
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(ConsentSettings.parseConsent(bundle.getString("ad_user_data")), source,
                ConsentSettings.parseConsent(bundle.getString("ad_personalization")), null);
    }

    /** Reads the stored form back; none stored is source 100 with nothing set. */
    public static DmaConsent parse(String serialized) {
        if (serialized == null) {
            return new DmaConsent(null, 100, null, null);
        }
        String[] parts = serialized.split(";", 2);
        String codes = parts.length > 1 ? parts[1] : "--";
        return new DmaConsent(decode(codes.charAt(0)), Integer.parseInt(parts[0]), decode(codes.charAt(1)), null);
    }

    private static Boolean decode(char c) {
        return c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
    }
}
