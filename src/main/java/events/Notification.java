package events;

/** A notification the app's listeners are told of. */
public final class Notification {
}
