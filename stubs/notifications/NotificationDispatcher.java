// Stands in for notifee's NotificationManager (outside code under an invented name): its executor and the display of a trigger notification, which records what it is asked to show.
package notifications;

import android.os.Bundle;

import app.notifee.core.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NotificationDispatcher {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final List<NotificationModel> displayed = new ArrayList<>();

    private NotificationDispatcher() {
    }

    /**
     * Records the model; unlike notifee, shows nothing.
     */
    public static Object displayNotification(Bundle trigger, NotificationModel model) {
        displayed.add(model);
        return null;
    }
}
