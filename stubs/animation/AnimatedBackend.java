// Stands in for Fresco's AnimatedDrawableBackendImpl (outside code under an invented name): what it is built from; it draws nothing.
package animation;

import android.graphics.Rect;

import animutil.AnimationUtil;

import frames.AnimatedImageInfo;

public final class AnimatedBackend {
    public final AnimationUtil util;
    public final AnimatedImageInfo image;
    public final Rect bounds;
    public final boolean downscaleFrames;

    public AnimatedBackend(AnimationUtil util, AnimatedImageInfo image, Rect bounds, boolean downscaleFrames) {
        this.util = util;
        this.image = image;
        this.bounds = bounds;
        this.downscaleFrames = downscaleFrames;
    }
}
