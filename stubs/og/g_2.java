// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class g_2 implements ReportEncoder {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
