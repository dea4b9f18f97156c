// Stands in for notifee's core database (outside code): the executor its writes run on.
package app.notifee.core.database;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NotifeeCoreDatabase {

    /** Runs the store's writes one after another, off the calling thread (which it doesn't keep alive). */
    public static final ExecutorService b = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "notifee-database");
        thread.setDaemon(true);
        return thread;
    });

    private NotifeeCoreDatabase() {}
}
