// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class e_2 implements ReportEncoder {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
