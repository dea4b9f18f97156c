// Stands in for the Facebook mediation adapter's native ad listener (outside code under an invented name).
package mediation;

public interface Listener {
    void onFailure(adnetwork.ErrorInfo error);

    void notifyListener();
}
