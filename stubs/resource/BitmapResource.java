// Stands in for Glide's BitmapResource (outside code under an invented name): a bitmap with the pool it goes back to.
package resource;

import android.graphics.Bitmap;

public final class BitmapResource {
    public final Bitmap bitmap;
    public final bitmappool.BitmapPool pool;

    public BitmapResource(Bitmap bitmap, bitmappool.BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
