// Stands in for Fresco's CloseableReference.LeakHandler (outside code under an invented name): told of a reference finalized unclosed.
package references;

public interface LeakHandler {
    void onLeakDetected(TrackedReference reference, Throwable stack);

    void flush();
}
