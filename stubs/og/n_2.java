// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class n_2 implements ReportEncoder {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
