// Stands in for Glide's drawable resource (outside code under an invented name): the drawable it holds.
package support;

import android.graphics.drawable.Drawable;

public interface DrawableReference {
    Drawable get();
}
