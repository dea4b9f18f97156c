// Stands in for Play services measurement's app context (outside code under an invented name): its app id and log.
package measurement;

public final class AppMeasurementContext {
    public String appId;
    public MeasurementLogger logger = new MeasurementLogger();

    public static void checkInitialized(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
