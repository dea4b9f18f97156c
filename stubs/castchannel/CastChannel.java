// Stands in for the Cast SDK's message channel client (outside code under an invented name): its connection, lock and the one task waiting.
package castchannel;

public class CastChannel {
    public final Object lock = new Object();
    public tasks.TaskSource pendingTask;
    public boolean connected;

    public void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("Not connected to a device");
        }
    }
}
