// Stands in for the Facebook mediation adapter's listener holder (outside code under an invented name): the adapter it serves.
package mediation;

public final class SessionHolder {
    public final Object adapter;

    public SessionHolder(Object adapter) {
        this.adapter = adapter;
    }
}
