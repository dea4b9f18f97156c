// Stands in for Play services measurement's connection to the Play Store's install referrer service.
package measurement;

public final class InstallReferrerConnection {
    public final InstallReferrerReporter reporter;
    public final String packageName;

    public InstallReferrerConnection(InstallReferrerReporter reporter, String packageName) {
        this.reporter = reporter;
        this.packageName = packageName;
    }
}
