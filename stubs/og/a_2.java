// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class a_2 implements ReportEncoder {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
