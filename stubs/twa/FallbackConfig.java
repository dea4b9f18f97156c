// Stands in for android-browser-helper's WebView fallback settings read from the activity's metadata.
package twa;

import android.content.res.Resources;
import android.os.Bundle;

import java.util.List;

public final class FallbackConfig {
    public final int statusBarColorRes;
    public final int navigationBarColorRes;
    public final List extraOrigins;

    public FallbackConfig(Bundle metaData, Resources resources) {
        this.statusBarColorRes = metaData.getInt("android.support.customtabs.trusted.STATUS_BAR_COLOR", android.R.color.white);
        this.navigationBarColorRes = metaData.getInt("android.support.customtabs.trusted.NAVIGATION_BAR_COLOR", android.R.color.white);
        // Always null here, where the library reads extra trusted origins through the metadata's
        // resources.
        this.extraOrigins = null;
    }
}
