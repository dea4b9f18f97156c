// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class p implements ReportEncoder {
    public static final p a = new p();

    private p() {
    }
}
