// Stands in for Play services measurement's service binder (the engine it calls).
package measurement;

public final class MeasurementBinder {
    public final MeasurementEngine engine;

    public MeasurementBinder(MeasurementEngine engine) {
        this.engine = engine;
    }
}
