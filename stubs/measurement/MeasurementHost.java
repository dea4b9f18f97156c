// Stands in for Play services measurement's host (outside code under an invented name): its worker scheduler and app context.
package measurement;

public final class MeasurementHost {
    public AppMeasurementContext measurementContext;
    private final Scheduler scheduler = new Scheduler();

    public Scheduler getScheduler() {
        return scheduler;
    }
}
