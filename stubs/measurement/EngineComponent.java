// Stands in for Play services measurement's engine component base (counted by the engine when initialized).
package measurement;

public class EngineComponent {
    public final MeasurementEngine engine;
    public boolean initialized;

    public EngineComponent(MeasurementEngine engine) {
        this.engine = engine;
    }

    public void initialize() {
        initialized = true;
        engine.initializedCount++;
    }
}
