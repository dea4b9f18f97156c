// Stands in for firebase-encoders' ObjectEncoder as Crashlytics' shrunk report encoders implement it (outside code).
package og;

public interface ReportEncoder {
}
