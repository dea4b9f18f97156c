// Stands in for Play services measurement's log, one channel per level: only the channels used.
package core;

public final class MeasurementLog {
    public final LogChannel warn = new LogChannel(android.util.Log.WARN);
}
