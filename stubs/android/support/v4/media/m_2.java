// Stands in for a shrunk media browser internal (MediaBrowserCompat's debug switch).
package android.support.v4.media;

public final class m_2 {
    public static final boolean b = false;

    private m_2() {
    }
}
