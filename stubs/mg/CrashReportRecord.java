// Stands in for Crashlytics' report with its session id and file (outside code, shrunk).
package mg;

import java.io.File;

public class CrashReportRecord {
    public final String sessionId;
    public final File reportFile;

    public CrashReportRecord(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
