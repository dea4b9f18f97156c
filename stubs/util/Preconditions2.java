// Stands in for Play services' Preconditions: only the members called.
package util;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
