// Stands in for kotlinx.coroutines' Job (outside code, shrunk).
package jobs;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    void cancel(CancellationException cause);
}
