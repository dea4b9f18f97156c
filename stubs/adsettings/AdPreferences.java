// Stands in for Mobile Ads' stored settings ("admob" preferences) with their defaults; loaded listeners are counted.
package adsettings;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.tu;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class AdPreferences {
    public final Object lock = new Object();
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut = true;
    public String contentUrlHashes = "";
    public boolean gadIdless;
    public boolean contentVerticalOptedOut = true;
    public String contentVerticalHashes = "";
    public int versionCode = -1;
    public tu appSettings = new tu("", 0L);
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount = -1;
    public long firstAdRequestTimeMs;
    public Set<String> neverPoolSlots = Collections.emptySet();
    public String displayCutout = "";
    public int appMeasurementNpa = -1;
    public int sdAppMeasureNpa = -1;
    public long sdAppMeasureNpaTimestamp;
    public String inspectorInfo = "";
    public boolean linkedDevice;
    public String linkedAdUnit = "";
    public JSONObject nativeAdvancedSettings = new JSONObject();
    public int loads;

    public void notifyLoaded() {
        loads++;
    }
}
