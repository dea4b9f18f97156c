// Stands in for Fresco's CloseableReference (outside code under an invented name): a cached value handed out.
package references;

public final class CloseableReference {
    public final Object value;

    public CloseableReference(Object value) {
        this.value = value;
    }
}
