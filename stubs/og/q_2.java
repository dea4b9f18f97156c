// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class q_2 implements ReportEncoder {
    public static final q_2 a = new q_2();

    private q_2() {
    }
}
