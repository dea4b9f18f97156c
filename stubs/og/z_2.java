// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class z_2 implements ReportEncoder {
    public static final z_2 a = new z_2();

    private z_2() {
    }
}
