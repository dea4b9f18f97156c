// Stands in for the event transport's TransportRuntime (outside code, shrunk): the instance and its upload scheduler.
package transport;

public class FlagsHolder {
    private static final FlagsHolder INSTANCE = new FlagsHolder();

    public final Uploads scheduler = new Uploads();

    public static FlagsHolder getInstance() {
        return INSTANCE;
    }

    /** The runtime's uploader. */
    public static class Uploads {
        public void schedule(SendContext context, int attempt) {
        }
    }
}
