// Stands in for the Cast framework's image load callback (outside code under an invented name).
package artwork;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
