// Stands in for Fresco's cache key of an animated image.
package animated;

public final class AnimationCacheKey implements cachekeys.CacheKey {
    public final String id;

    public AnimationCacheKey(String id) {
        this.id = id;
    }
}
