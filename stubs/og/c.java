// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class c implements ReportEncoder {
    public static final c a = new c();

    private c() {
    }
}
