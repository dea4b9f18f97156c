// Stands in for kotlinx.coroutines' MutableStateFlow (outside code, shrunk).
package state;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds only a value; unlike MutableStateFlow, it notifies no collectors.
 */
public class StateHolder {
    private final AtomicReference<Object> value;

    public StateHolder(Object initial) {
        value = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return value.get();
    }

    public boolean compareAndSet(Object expect, Object update) {
        return value.compareAndSet(expect, update);
    }
}
