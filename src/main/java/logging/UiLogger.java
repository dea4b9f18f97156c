package logging;

/** The web UI's logger. */
public interface UiLogger {
    /**
     * Called with each message the web UI logs.
     */
    void log(String message);
}
