// Stands in for a shrunk javax.inject-like Provider of a library (outside code).
package providers;

public interface Provider {
    Object get();
}
