package logging;

/** Gives a class its logger; all share the app's Logger. */
public final class LoggerFactory {
    private LoggerFactory() {}

    public static Logger getLogger(Class<?> owner) {
        // The owner is not read, so every class gets the same shared instance.
        return Logger.INSTANCE;
    }
}
