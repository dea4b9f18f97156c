// Stands in for one of Crashlytics' shrunk report encoders (outside code, firebase-encoders' ObjectEncoder): the shared instance registered for a report type.
package og;

public final class m_2 implements ReportEncoder {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
