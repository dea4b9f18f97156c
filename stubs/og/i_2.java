// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class i_2 implements ReportEncoder {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
