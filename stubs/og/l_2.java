// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class l_2 implements ReportEncoder {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
