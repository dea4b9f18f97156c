// Stands in for a library's pooled buffer (outside code under an invented name).
package buffers;

public final class PooledBuffer {
}
