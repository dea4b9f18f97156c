// Stands in for a library's browser view holding a WebView.
package browser;

import android.webkit.WebView;

public class BrowserView {
    public final WebView webView;

    public BrowserView(WebView webView) {
        this.webView = webView;
    }
}
