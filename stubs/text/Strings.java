// Stands in for a library's string helpers: only the members called.
package text;

public final class Strings {
    private Strings() {
    }

    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
