// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class x_2 implements ReportEncoder {
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
