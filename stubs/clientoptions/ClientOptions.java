// Stands in for Play services' client options (outside code under an invented name): the value they carry.
package clientoptions;

public final class ClientOptions {
    public final Object value;

    public ClientOptions(Object value) {
        this.value = value;
    }
}
