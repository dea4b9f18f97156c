// Stands in for notifee's repository of scheduled notifications (outside code): keeps the rows in memory, one per id.
package repository;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import entities.StoredNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tasks.BackgroundTask;

public final class NotificationStore {

    private static NotificationStore instance;

    private final Context context;
    /**
     * Rows live only in memory and are lost with the process, unlike notifee's database.
     */
    private final Map<String, StoredNotification> rows = new ConcurrentHashMap<>();

    private NotificationStore(Context context) {
        this.context = context;
    }

    /** The store; a new one for another application context. */
    public static synchronized NotificationStore getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new NotificationStore(context.getApplicationContext());
        }
        return instance;
    }

    /** Adds the row, replacing one of the same id. */
    public void insert(StoredNotification notification) {
        rows.put(notification.id, notification);
    }

    public void delete(String id) {
        rows.remove(id);
    }

    public StoredNotification get(String id) {
        return rows.get(id);
    }

    /** All rows, as a completed task. */
    public BackgroundTask<List<StoredNotification>> getAll() {
        return new BackgroundTask<>(Tasks.forResult(new ArrayList<>(rows.values())));
    }
}
