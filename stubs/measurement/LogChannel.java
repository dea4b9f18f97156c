// Stands in for Play services measurement's log channel of one level; the lines are kept as well as written to the platform log.
package measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class LogChannel {
    private final int priority;
    public final List<String> lines = new ArrayList<>();

    public LogChannel(int priority) {
        this.priority = priority;
    }

    /** The last argument is the message; the ones before it are the values it names. */
    public void log(Object... args) {
        StringBuilder line = new StringBuilder(String.valueOf(args[args.length - 1]));
        for (int i = 0; i < args.length - 1; i++) {
            line.append(i == 0 ? ": " : ", ").append(args[i]);
        }
        lines.add(line.toString());
        Log.println(priority, "FA", line.toString());
    }

    public void logValue(Object value, String message) {
        log(value, message);
    }

    public void logValues(Object first, Object second, String message) {
        log(first, second, message);
    }
}
