// Stands in for a library's guarded consumer (outside code under an invented name): takes a value and may throw a JSON error.
package guard;

import org.json.JSONException;

public interface GuardedAction {
    void accept(Object value) throws JSONException;
}
