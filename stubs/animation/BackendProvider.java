// Stands in for Fresco's AnimatedDrawableBackendProvider (outside code under an invented name).
package animation;

import android.graphics.Rect;

import frames.AnimatedImageInfo;

public interface BackendProvider {
    AnimatedBackend createAnimatedDrawable(AnimatedImageInfo image, Rect frameBounds);
}
