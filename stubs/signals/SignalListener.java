// Stands in for a library's signal listener (outside code under an invented name).
package signals;

public interface SignalListener {
    void forward(Signal signal);
}
