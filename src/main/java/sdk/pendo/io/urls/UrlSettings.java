/*
 * Each public getter passes its key to read, which opens the one private preferences file by name
 * and returns that key's stored string. Nothing here writes these keys.
 */
package sdk.pendo.io.urls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Custom server URLs that replace the region's, kept in the app's preferences under PREFERENCES.
 * A key that is not set reads as null.
 */
public final class UrlSettings {
    public static final String PREFERENCES = "sdk.pendo.io.urls";
    public static final String DATA_URL = "dataUrl";
    public static final String DEVICE_URL = "deviceUrl";
    public static final String GUIDES_URL = "guidesUrl";
    public static final String QUATERNARY_URL = "quaternaryUrl";

    private UrlSettings() {}

    private static String read(Context context, String key) {
        // With no context there is no file to open, so the answer is null, the same as for an
        // unset key; callers cannot tell the two apart.
        if (context == null) {
            return null;
        }
        // The null default passed to getString is what makes an absent key come back as null.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getString(key, null);
    }

    public static String getCustomDataUrl(Context context) {
        return read(context, DATA_URL);
    }

    public static String getCustomDeviceUrl(Context context) {
        return read(context, DEVICE_URL);
    }

    public static String getCustomGuidesUrl(Context context) {
        return read(context, GUIDES_URL);
    }

    public static String getCustomQuaternaryUrl(Context context) {
        return read(context, QUATERNARY_URL);
    }
}
