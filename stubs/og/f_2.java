// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class f_2 implements ReportEncoder {
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
