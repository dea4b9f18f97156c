// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class k_2 implements ReportEncoder {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
