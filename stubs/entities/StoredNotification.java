// Stands in for notifee's stored notification row (outside code): the notification and its trigger, each as a marshalled bundle.
package entities;

public final class StoredNotification {

    public final String id;
    public final byte[] notification;
    public final byte[] trigger;
    public final Boolean withAlarmManager;

    public StoredNotification(String id, byte[] notification, byte[] trigger, Boolean withAlarmManager) {
        this.id = id;
        this.notification = notification;
        this.trigger = trigger;
        this.withAlarmManager = withAlarmManager;
    }
}
