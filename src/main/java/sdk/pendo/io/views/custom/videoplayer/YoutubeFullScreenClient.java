package sdk.pendo.io.views.custom.videoplayer;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * The video player's web client: holds the custom view the web page shows full screen, and tells
 * the page when it is hidden again.
 */
public final class YoutubeFullScreenClient extends WebChromeClient {
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    public static void handleCustomView(YoutubeFullScreenClient client, View view, boolean fullScreen, WebChromeClient.CustomViewCallback callback) {
        if (fullScreen) {
            client.customView = view;
            client.customViewCallback = callback;
            return;
        }
        // Cleared before the page is told, so the client holds no view once hidden.
        client.customView = null;
        client.customViewCallback = null;
        // Uses the callback passed in now, not the one stored earlier.
        callback.onCustomViewHidden();
    }
}
