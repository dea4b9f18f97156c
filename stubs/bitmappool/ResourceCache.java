// Stands in for Glide's bitmap pool strategy (LruPoolStrategy, outside code under an invented name): how bitmaps are keyed, stored and taken back.
package bitmappool;

import android.graphics.Bitmap;

public interface ResourceCache {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
