// Stands in for Play services measurement's network checker.
package measurement;

public final class NetworkChecker extends EngineComponent {
    public NetworkChecker(MeasurementEngine engine) {
        super(engine);
    }
}
