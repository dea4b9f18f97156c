// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class u_2 implements ReportEncoder {
    public static final u_2 a = new u_2();

    private u_2() {
    }
}
