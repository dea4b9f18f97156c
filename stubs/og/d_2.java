// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class d_2 implements ReportEncoder {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
