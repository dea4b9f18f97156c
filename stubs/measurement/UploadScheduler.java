// Stands in for Play services measurement's upload scheduler.
package measurement;

public final class UploadScheduler extends EngineComponent {
    public UploadScheduler(MeasurementEngine engine) {
        super(engine);
    }
}
