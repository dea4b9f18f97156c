// Stands in for Play services measurement's trigger registration task.
package measurement;

public final class FrontendTask implements Runnable {
    public final MeasurementFrontend frontend;
    public final int kind;

    public FrontendTask(MeasurementFrontend frontend, int kind) {
        this.frontend = frontend;
        this.kind = kind;
    }

    @Override
    public void run() {
        frontend.registerPendingTriggers();
    }
}
