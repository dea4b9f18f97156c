// Stands in for Play services measurement's install referrer reporter.
package measurement;

public final class InstallReferrerReporter {
    public final MeasurementRuntime runtime;

    public InstallReferrerReporter(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
