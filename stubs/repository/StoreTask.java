// Stands in for notifee's repository write tasks (outside code): operation 0 stores a row, 9 deletes the rows of a list of ids, 10 deletes the row of an id.
package repository;

import entities.StoredNotification;

public final class StoreTask implements Runnable {

    private final NotificationStore store;
    private final Object argument;
    private final int operation;

    public StoreTask(NotificationStore store, Object argument, int operation) {
        this.store = store;
        this.argument = argument;
        this.operation = operation;
    }

    @Override
    public void run() {
        if (operation == 0) {
            store.insert((StoredNotification) argument);
        } else if (operation == 9) {
            for (Object id : (java.util.List<?>) argument) {
                store.delete((String) id);
            }
        } else if (operation == 10) {
            store.delete((String) argument);
        } else {
            throw new IllegalArgumentException("No store operation " + operation);
        }
    }
}
