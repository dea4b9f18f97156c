package sdk.pendo.io.listeners.glide;

import android.graphics.drawable.Drawable;

/**
 * Pendo's listener for an image Glide loads for a guide. a(listener, drawable) is the main-thread
 * half of a loaded image; what it does with the image no file of the tree shows, so it does nothing yet.
 */
public class GlideListener {
    /**
     * Static: the listener arrives as an argument rather than as this.
     */
    public static void a(GlideListener listener, Drawable drawable) {
    }
}
