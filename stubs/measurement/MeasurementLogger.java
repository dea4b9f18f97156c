// Stands in for Play services measurement's log, one channel per level.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warn = new LogChannel(Log.WARN);
    public final LogChannel warning = warn;
    public final LogChannel warnLog = warn;
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel notice = info;
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);

    /** Whether the measurement log tag takes messages of this level. */
    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }

    public static SafeLogValue wrapAppId(String appId) {
        return appId == null ? null : new SafeLogValue(appId);
    }
}
