// Stands in for Play services measurement's component that can reach the app metadata.
package measurement;

public interface MeasurementComponent {
    AppMetadata getAppMetadata();
}
