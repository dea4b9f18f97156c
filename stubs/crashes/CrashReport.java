// Stands in for Firebase Crashlytics' report with its id.
package crashes;

public final class CrashReport {
    public final String reportId;

    public CrashReport(String reportId) {
        this.reportId = reportId;
    }
}
