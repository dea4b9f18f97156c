// Stands in for android-browser-helper's WebView fallback activity.
package twa;

import android.app.Activity;

public class WebViewFallbackActivity extends Activity {
    public static final int fallbackState = 0;
}
