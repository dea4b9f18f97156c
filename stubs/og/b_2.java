// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class b_2 implements ReportEncoder {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
