// Stands in for Play services measurement's session store.
package measurement;

public final class SessionStore extends EngineComponent {
    public SessionStore(MeasurementEngine engine) {
        super(engine);
    }
}
