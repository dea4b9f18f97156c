// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class t_2 implements ReportEncoder {
    public static final t_2 a = new t_2();

    private t_2() {
    }
}
