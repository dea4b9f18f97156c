package app.core;

import android.graphics.Bitmap;

/**
 * What a BitmapLoader loads for: MultiTypeHolder.onBitmap hands it the bitmap, then makes it the
 * loader's target. (The first commit named it app.event.dispatch.TaggedDelegate, which has no
 * bitmap.)
 */
public class BitmapTarget {
    /**
     * Null until a bitmap is handed in.
     */
    public Bitmap bitmap;
}
