// Stands in for the event transport's SQLiteEventStore (outside code, shrunk): transactions on its database and its guard.
package eb;

import android.database.sqlite.SQLiteDatabase;

public class SqlEventStore implements EventStore, HealthMetricsStore, fb.SynchronizationLock {
    public static final va.PayloadEncoding DEFAULT_ENCODING = new va.PayloadEncoding("proto");

    private final SQLiteDatabase database;

    public SqlEventStore(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs the function on the database inside one transaction. */
    public Object inTransaction(StoreFunction function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object runGuarded(fb.GuardedWork work) {
        // This stub locks this object; the transport uses a database transaction.
        synchronized (this) {
            return work.execute();
        }
    }
}
