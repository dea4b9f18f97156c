// Stands in for Firebase components' Provider (outside code, shrunk).
package inject;

public interface InstanceSource {
    Object get();
}
