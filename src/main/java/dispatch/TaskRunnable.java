package dispatch;

import events.Holder;

import java.util.concurrent.Semaphore;

/**
 * events.Holder's name for app.tasks2.DispatchRunnable, with the two kinds Holder posts:
 * 28 runs a runnable on the event thread and then gives back the holder's semaphore permit,
 * 29 (DispatchRunnable's default) hands a throwable to the holder's error handler.
 * DispatchRunnable waits in pending/; once it builds, this class becomes its subclass.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        Holder holder = (Holder) this.target;
        // Every kind other than 28 takes the error path, so the argument must then be a Throwable.
        if (kind != 28) {
            holder.notifyOnError((Throwable) this.argument);
            return;
        }
        // The permit is released in finally, so it comes back even when the runnable throws.
        try {
            ((Runnable) this.argument).run();
        } finally {
            Semaphore semaphore = (Semaphore) holder.secondary;
            if (semaphore != null) {
                semaphore.release();
            }
        }
    }
}
