package events;

/** Told of each notification. */
public interface NotificationListener {
    /**
     * Called once for each notification the app's listeners are told of.
     */
    void onEvent(Notification notification);
}
