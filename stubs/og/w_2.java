// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class w_2 implements ReportEncoder {
    public static final w_2 a = new w_2();

    private w_2() {
    }
}
