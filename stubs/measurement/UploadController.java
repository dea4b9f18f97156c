// Stands in for Play services measurement's upload controller.
package measurement;

public final class UploadController {
    public final MeasurementEngine engine;

    public UploadController(MeasurementEngine engine) {
        this.engine = engine;
    }
}
