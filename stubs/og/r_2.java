// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class r_2 implements ReportEncoder {
    public static final r_2 a = new r_2();

    private r_2() {
    }
}
