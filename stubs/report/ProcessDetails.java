// Stands in for Firebase Crashlytics' crash report process details.
package report;

public final class ProcessDetails implements processes.ProcessDetails {
    public final String processName;
    public final Integer pid;
    public final Integer importance;
    public final Boolean defaultProcess;

    /**
     * Takes null fields, which Crashlytics' builder refuses as missing.
     */
    public ProcessDetails(String processName, Integer pid, Integer importance, Boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
