// Stands in for a shrunk limited executor (outside code): its permits and the hook run after each task.
package threading;

import java.util.concurrent.Semaphore;

public class ConcurrencyLimiter {
    public final Semaphore permits;

    public ConcurrencyLimiter(int limit) {
        this.permits = new Semaphore(limit);
    }

    public void onFinished() {
    }
}
