// Stands in for Play services measurement's session controller and its timer.
package measurement;

public final class SessionController {
    /** The session timer. */
    public static final class Timer {
        public boolean started;

        public void start() {
            started = true;
        }
    }

    public final Timer timer = new Timer();
}
