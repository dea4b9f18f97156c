// Stands in for Play services measurement's event name tables (public names and their short forms).
package eventnames;

public final class EventNames {
    public static final String[] FROM = {"app_open", "first_open", "session_start", "screen_view", "purchase"};
    public static final String[] TO = {"_ao", "_f", "_s", "_vs", "_ap"};

    private EventNames() {
    }
}
