// Stands in for the Cast framework's image view binder (outside code under an invented name): keeps the bitmap it is given.
package artwork;

import android.graphics.Bitmap;

import logging.Logger;

public class ImageBinder {
    public static final Logger log = Logger.INSTANCE;
    public Bitmap bitmap;

    public void applyBitmap(Bitmap bitmap, int source) {
        this.bitmap = bitmap;
    }
}
