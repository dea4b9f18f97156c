package app.gesture;

/** A handler whose timeout (TaskRunner kind 13) calls onTimeout. */
public class TimeoutHandler extends GestureHandler {
    public void onTimeout() {
        // A timeout fails the handler, and it does nothing once the handler has ended, failed or
        // been cancelled.
        fail();
    }
}
