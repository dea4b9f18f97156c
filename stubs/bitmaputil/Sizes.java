// Stands in for Glide's Util size helper (outside code under an invented name): hands on to Glide's.
package bitmaputil;

import android.graphics.Bitmap;

public final class Sizes {
    private Sizes() {}

    public static int getBitmapByteSize(Bitmap bitmap) {
        return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
    }
}
