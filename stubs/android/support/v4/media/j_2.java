// Stands in for a shrunk media browser internal (the media browser's service connection): only the members called.
package android.support.v4.media;

public final class j_2 {
    public Object s;

    /** Whether the callback still belongs to the current connection. */
    public boolean a(String method) {
        return false;
    }
}
