// Stands in for a shrunk coroutines class (outside code): what its cancellation handler runs.
package rl;

public interface g_2 {
    void b();
}
