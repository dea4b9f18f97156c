// Stands in for a library's pool handle bound to its owner (outside code under an invented name).
package buffers;

public final class PoolHandle {
    public final Object owner;

    public PoolHandle(Object owner) {
        this.owner = owner;
    }
}
