// Stands in for Fresco's animated image frame cache.
package cache;

public interface FrameCache {
}
