/*
 * Writes to Android's log under the tag "FA" at debug or warning priority.
 */
package app.measurement;

import android.util.Log;

/**
 * The measurement log, one channel per level.
 */
public final class MeasurementLogger {
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel warning = new Channel(Log.WARN);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        /**
         * Appends the argument after ": ", so "Package info not found" with exception e logs that
         * text, a colon, then e's toString().
         */
        public void logWithArg(Object arg, String message) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }
}
