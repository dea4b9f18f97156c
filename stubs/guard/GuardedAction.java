// Stands in for a library's guarded action (outside code under an invented name): work run under the event transport's guard (execute), and a consumer that may throw a JSON error.
package guard;

import org.json.JSONException;

public interface GuardedAction {
    void accept(Object value) throws JSONException;

    Object execute();
}
