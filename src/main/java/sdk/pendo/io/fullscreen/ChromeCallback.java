package sdk.pendo.io.fullscreen;

/**
 * Told when a guide's view enters or leaves full screen.
 */
public interface ChromeCallback {
    /**
     * Called after the view's visibility is updated, with the new full-screen state.
     */
    void onFullScreenChanged(boolean fullScreen);
}
