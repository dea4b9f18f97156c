// Stands in for the event transport's SQLite event store (outside code under an invented name): its database, the id list of a delete, and the dropped-event counts it records.
package persistence;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import records.DroppedEvent;

public final class EventStore {
    private final SQLiteDatabase database;
    public final List<DroppedEvent> dropped = new ArrayList<>();

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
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
        dropped.add(event);
    }
}
