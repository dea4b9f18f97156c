// Stands in for Play services measurement's environment component.
package measurement;

public final class EnvironmentInfo extends Component {
    public EnvironmentInfo(MeasurementRuntime runtime) {
        super(runtime);
    }
}
