// Stands in for Cast's callback of messages received on a namespace.
package castapi;

public interface MessageReceivedCallback {
    void onMessageReceived(Object castDevice, String namespace, String message);
}
