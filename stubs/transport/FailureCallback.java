// Stands in for a failure callback of the transport (shrunk).
package transport;

public interface FailureCallback {
    void onFailure(Exception e);
}
