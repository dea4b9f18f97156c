// Stands in for Fresco's frame cache that can be emptied: it keeps frames by number.
package cacheimpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cache.FrameCache;

public final class ClearableFrameCache implements FrameCache {
    public final Map<Integer, Object> frames = new ConcurrentHashMap<>();

    public void clear() {
        frames.clear();
    }
}
