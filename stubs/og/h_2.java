// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class h_2 implements ReportEncoder {
    public static final h_2 a_5 = new h_2();

    private h_2() {
    }
}
