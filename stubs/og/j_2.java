// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class j_2 implements ReportEncoder {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
