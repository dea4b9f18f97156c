// Stands in for the event transport's SQLite store (outside code under an invented name): its event store and its metrics store.
package db;

public final class ThumbnailSurrogate {
    public Object eventStore;
    public Object metricsStore;
}
