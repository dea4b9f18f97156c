// Stands in for notifee's stored work data entity (outside code under an invented name): a trigger notification's bytes.
package support;

public final class NotificationRecord {
    public final byte[] notificationBytes;
    public final byte[] triggerBytes;

    public NotificationRecord(byte[] notificationBytes, byte[] triggerBytes) {
        this.notificationBytes = notificationBytes;
        this.triggerBytes = triggerBytes;
    }
}
