// Stands in for the call a Firebase Storage task makes on its listener (shrunk): the listener and the task's snapshot.
package progress;

import com.google.firebase.storage.r_2;

public interface ProgressListener {
    void j(Object listener, r_2 snapshot);
}
