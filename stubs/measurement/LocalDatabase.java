// Stands in for Play services measurement's local event database component.
package measurement;

public final class LocalDatabase extends Component {
    public int resets;

    public LocalDatabase(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void reset() {
        resets++;
    }
}
