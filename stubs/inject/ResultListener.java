// Stands in for Firebase components' Deferred handler (outside code, shrunk).
package inject;

public interface ResultListener {
    void onResult(InstanceSource source);
}
