// Stands in for Firebase's Deferred.DeferredHandler (outside code, shrunk).
package eh;

public interface ReadyHandler {
    void onReady(DeferredValue value);
}
