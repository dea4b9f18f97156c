// Stands in for an image library's bitmap consumer.
package streams;

import android.graphics.Bitmap;

public interface Consumer {
    void onBitmap(Bitmap bitmap);
}
