// Stands in for Play services measurement's upload utilities.
package measurement;

public final class UploadUtils extends EngineComponent {
    public UploadUtils(MeasurementEngine engine) {
        super(engine);
    }
}
