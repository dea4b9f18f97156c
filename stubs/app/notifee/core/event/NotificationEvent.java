// Stands in for notifee's NotificationEvent (outside code): an event type (3 delivered) and its notification.
package app.notifee.core.event;

import app.notifee.core.model.NotificationModel;

public final class NotificationEvent {
    public final int type;
    public final NotificationModel notification;

    public NotificationEvent(int type, NotificationModel notification) {
        this.type = type;
        this.notification = notification;
    }
}
