// Stands in for Fresco's MemoryCacheTracker (outside code under an invented name): told of hits, misses and puts.
package cache;

public interface ListenerRegistry {
    void onCacheHit(app.bridge2.UriFilter key);

    void onCacheMiss(app.bridge2.UriFilter key);

    void onCachePut(app.bridge2.UriFilter key);
}
