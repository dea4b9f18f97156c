// Stands in for the IMA SDK's native network request (outside code under an invented name): the messenger that answers.
package bridge;

public final class NetworkRequest {
    public final Object messenger;

    public NetworkRequest(Object messenger) {
        this.messenger = messenger;
    }
}
