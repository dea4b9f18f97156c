// Stands in for Fresco's counting memory cache: the keys it holds and the reuse of an exclusive entry.
package memorycache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CountingCache implements MemoryCache {
    private final Map<cachekeys.CacheKey, Object> values = new HashMap<>();
    public final Set<cachekeys.CacheKey> entries = values.keySet();

    /** Takes the entry out of the cache for reuse, or null when the key holds nothing. */
    public synchronized refs.CachedReference reuse(cachekeys.CacheKey key) {
        // Takes out whatever the key holds, while Fresco's reuse gives back only an entry that no
        // client still references.
        Object value = values.remove(key);
        return value == null ? null : new refs.CachedReference(value);
    }
}
