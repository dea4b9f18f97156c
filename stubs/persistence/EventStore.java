// Stands in for the event transport's SQLite event store (SQLiteEventStore, shrunk; outside code): its database, the default encoding and cursor helper, the id list of a delete, and the dropped-event counts it records.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import records.DroppedEvent;
import transport.EncodingType;

public final class EventStore {
    public static final EncodingType DEFAULT_ENCODING = new EncodingType("proto");

    private final SQLiteDatabase database;
    public final List<DroppedEvent> dropped = new ArrayList<>();

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** tryWithCursor: the function's result on the cursor, which is closed after. */
    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The ids of the persisted events as an SQL list, "(1, 2, 3)". */
    public static String toIdList(Iterable<?> events) {
        StringBuilder ids = new StringBuilder("(");
        Iterator<?> it = events.iterator();
        while (it.hasNext()) {
            ids.append(((Number) it.next()).longValue());
            if (it.hasNext()) {
                ids.append(',');
            }
        }
        return ids.append(')').toString();
    }

    public void recordDroppedEvent(DroppedEvent event) {
        // Kept in memory only; the real store counts drops in its database.
        dropped.add(event);
    }
}
