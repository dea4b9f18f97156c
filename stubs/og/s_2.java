// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class s_2 implements ReportEncoder {
    public static final s_2 a = new s_2();

    private s_2() {
    }
}
