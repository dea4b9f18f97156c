// Stands in for Fresco's ResourceReleaser under its shrunk package (outside code): releases a resource once its last reference closes.
package h6;

public interface c {
    void release(Object resource);
}
