// Stands in for Firebase's Deferred provider (outside code, shrunk): a value that becomes available later.
package eh;

public interface DeferredValue {
    Object get();
}
