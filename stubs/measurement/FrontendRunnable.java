// Stands in for Play services measurement's frontend task lambdas.
package measurement;

public final class FrontendRunnable implements Runnable {
    public final MeasurementFrontend frontend;
    public final MeasurementRuntime runtime;
    public final int kind;

    public FrontendRunnable(MeasurementFrontend frontend, MeasurementRuntime runtime, int kind) {
        this.frontend = frontend;
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public void run() {
        frontend.updateTcfData();
    }
}
