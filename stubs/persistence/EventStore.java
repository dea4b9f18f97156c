// Stands in for the event transport's SQLite event store (SQLiteEventStore, shrunk): the default encoding and its cursor helper.
package persistence;

import android.database.Cursor;

import transport.EncodingType;

public final class EventStore {
    public static final EncodingType DEFAULT_ENCODING = new EncodingType("proto");

    private EventStore() {
    }

    /** tryWithCursor: the function's result on the cursor, which is closed after. */
    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
