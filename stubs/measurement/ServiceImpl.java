// Stands in for Play services measurement's service implementation: the events it processes are recorded.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class ServiceImpl {
    public final MeasurementEngine engine;
    public final List<EventInfo> processed = new ArrayList<>();

    public ServiceImpl(MeasurementEngine engine) {
        this.engine = engine;
    }

    public void processEvent(EventInfo event, AppMetadata metadata) {
        processed.add(event);
    }
}
