// Stands in for Firebase Crashlytics' report ProcessDetails type under the name the app's shrunk code uses; report.ProcessDetails holds its values.
package processes;

public interface ProcessDetails {
}
