// Stands in for a library's signal value (outside code under an invented name).
package signals;

public final class Signal {
}
