// Stands in for Play services measurement's engine database: the local SQLite database, prepared at start.
package measurement;

public final class EngineDatabase extends EventDatabase {
    public final MeasurementEngine engine;
    public boolean initialized;

    public EngineDatabase(MeasurementEngine engine) {
        super(engine.context, engine.runtime);
        this.engine = engine;
    }

    public void initialize() {
        initialized = true;
        engine.initializedCount++;
    }

    public void prepare() {
        openDatabase();
    }
}
