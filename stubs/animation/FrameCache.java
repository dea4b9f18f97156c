// Stands in for Fresco's BitmapFrameCache (outside code under an invented name).
package animation;

import h6.CloseableReference;

public interface FrameCache {
    CloseableReference getCachedFrame(int frameNumber);
}
