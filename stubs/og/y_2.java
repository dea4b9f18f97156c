// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class y_2 implements ReportEncoder {
    public static final y_2 a = new y_2();

    private y_2() {
    }
}
