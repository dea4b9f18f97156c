// Stands in for Play services measurement's session id reader.
package session;

import measurement.Component;
import measurement.MeasurementRuntime;

public final class SessionIdReader extends Component {
    public SessionIdReader(MeasurementRuntime runtime) {
        super(runtime);
    }

    public clock.DefaultClock getClock() {
        return new clock.DefaultClock();
    }
}
