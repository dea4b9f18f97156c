// Stands in for Cast's expanded controller callback (shrunk): the activity and the playback state it hands on.
package castcontrol;

public final class ActivityCallback {
    public final Object activity;
    public final int state;

    public ActivityCallback(Object activity, int state) {
        this.activity = activity;
        this.state = state;
    }
}
