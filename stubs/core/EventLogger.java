// Stands in for LaunchDarkly's logger as the event source uses it: only the members called.
package core;

public interface EventLogger {
    void logError(String message);

    /** The format's "{}" takes the value's text. */
    void logDebug(Object value, String format);
}
