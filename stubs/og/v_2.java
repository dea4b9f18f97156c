// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class v_2 implements ReportEncoder {
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
