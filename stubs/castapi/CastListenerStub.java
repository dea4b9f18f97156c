// Stands in for Cast's listener binder of a connection.
package castapi;

public final class CastListenerStub {
    public final CastConnection connection;

    public CastListenerStub(CastConnection connection) {
        this.connection = connection;
    }
}
