/*
 * Wraps a pending full-screen change and its arguments as a Runnable so it can run later. Each
 * constructor sets a kind tag, and run() casts the stored objects back to that kind's types before
 * calling the matching static handler.
 */
package sdk.pendo.io.fullscreen;

import android.view.View;
import android.webkit.WebChromeClient;

import sdk.pendo.io.views.custom.videoplayer.YoutubeFullScreenClient;

// Deferred full-screen action; kind 0 dispatches to FullScreenHandler, any other kind to YoutubeFullScreenClient.
public final class FullScreenTask implements Runnable {
    /**
     * Chooses both the casts and the handler in run(). The constructors set only 0 or 1, so the
     * default branch serves kind 1.
     */
    public final int kind;
    public final boolean fullScreen;
    public final Object target;
    /**
     * Holds a ViewState for kind 0 or a View for kind 1. The matching callback for each kind goes
     * in secondArg.
     */
    public final Object firstArg;
    public final Object secondArg;

    public FullScreenTask(FullScreenHandler fullScreenHandler, boolean fullScreen, ViewState viewState, ChromeCallback chromeCallback) {
        this.kind = 0;
        this.target = fullScreenHandler;
        this.fullScreen = fullScreen;
        this.firstArg = viewState;
        this.secondArg = chromeCallback;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        boolean fullScreen = this.fullScreen;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object targetObject = this.target;
        switch(kind) {
            case 0: {
                FullScreenHandler.handleFullScreen(((FullScreenHandler)targetObject), fullScreen, ((ViewState)first), ((ChromeCallback)second));
                return;
            }
            default: {
                // The Youtube handler takes the view before the fullScreen flag, the reverse of
                // kind 0's order.
                YoutubeFullScreenClient.handleCustomView(((YoutubeFullScreenClient)targetObject), ((View)first), fullScreen, ((WebChromeClient.CustomViewCallback)second));
                return;
            }
        }
    }

    /**
     * run() tests only for 0, so this kind 1 task always takes the default branch.
     */
    public FullScreenTask(YoutubeFullScreenClient client, View view, boolean fullScreen, WebChromeClient.CustomViewCallback callback) {
        this.kind = 1;
        this.target = client;
        this.firstArg = view;
        this.fullScreen = fullScreen;
        this.secondArg = callback;
    }
}
