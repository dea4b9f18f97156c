// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class o_2 implements ReportEncoder {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
