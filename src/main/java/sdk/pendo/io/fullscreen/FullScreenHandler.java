package sdk.pendo.io.fullscreen;

import android.view.View;

/**
 * Shows a guide's view full screen: the view is made visible while full screen and given back its
 * earlier visibility after, and the callback hears of each change.
 */
public final class FullScreenHandler {
    public boolean fullScreen;

    public static void handleFullScreen(FullScreenHandler handler, boolean fullScreen, ViewState viewState, ChromeCallback callback) {
        handler.fullScreen = fullScreen;
        // Leaving full screen restores the visibility captured when viewState was made, not
        // whatever was set here.
        viewState.view.setVisibility(fullScreen ? View.VISIBLE : viewState.visibility);
        callback.onFullScreenChanged(fullScreen);
    }
}
