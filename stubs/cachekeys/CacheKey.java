// Stands in for Fresco's cache key.
package cachekeys;

public interface CacheKey {
}
