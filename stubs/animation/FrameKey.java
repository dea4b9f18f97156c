// Stands in for Fresco's cache key of one frame of an animated image (the image's key and the frame index).
package animation;

import java.util.Objects;

public final class FrameKey implements cachekeys.CacheKey {
    public final cachekeys.CacheKey imageKey;
    public final int frameIndex;

    public FrameKey(cachekeys.CacheKey imageKey, int frameIndex) {
        this.imageKey = imageKey;
        this.frameIndex = frameIndex;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FrameKey && ((FrameKey) other).imageKey.equals(imageKey) && ((FrameKey) other).frameIndex == frameIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageKey, frameIndex);
    }
}
