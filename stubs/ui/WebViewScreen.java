// Stands in for a library's screen holding a WebView.
package ui;

import android.webkit.WebView;

public class WebViewScreen {
    public final WebView webView;

    public WebViewScreen(WebView webView) {
        this.webView = webView;
    }
}
