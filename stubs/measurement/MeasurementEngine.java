// Stands in for Play services measurement's engine: the calls the service makes on it are recorded.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementEngine {
    public final EventDatabase database;
    public final ConfigStore configStore = new ConfigStore();
    public final EventConverter converter = new EventConverter();
    public final List<String> calls = new ArrayList<>();
    private final MeasurementLogger logger;

    public MeasurementEngine(EventDatabase database, MeasurementLogger logger) {
        this.database = database;
        this.logger = logger;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void checkStarted() {
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public void logEvent(EventInfo event, String packageName) {
        calls.add("logEvent " + event.name + " " + packageName);
    }

    public void setConditionalProperty(ConditionalPropertyParcel property, AppMetadata metadata) {
        calls.add("setConditionalProperty " + property.property.name);
    }

    public void clearConditionalProperty(ConditionalPropertyParcel property, AppMetadata metadata) {
        calls.add("clearConditionalProperty " + property.property.name);
    }

    public void setUserProperty(UserPropertyParcel property, AppMetadata metadata) {
        calls.add("setUserProperty " + property.name);
    }

    public void clearUserProperty(String name, AppMetadata metadata) {
        calls.add("clearUserProperty " + name);
    }
}
