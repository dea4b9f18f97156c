// Stands in for Fresco's memory cache.
package memorycache;

public interface MemoryCache {
}
