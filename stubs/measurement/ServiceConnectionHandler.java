// Stands in for Play services measurement's service connection of the client.
package measurement;

public final class ServiceConnectionHandler {
    public final ServiceClient client;

    public ServiceConnectionHandler(ServiceClient client) {
        this.client = client;
    }
}
