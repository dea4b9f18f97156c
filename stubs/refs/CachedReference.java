// Stands in for Fresco's closeable reference to a cached value.
package refs;

public final class CachedReference {
    public final Object value;

    public CachedReference(Object value) {
        this.value = value;
    }
}
