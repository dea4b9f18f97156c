// Stands in for Play services' Preconditions: only the members called.
package checks;

public final class Checks {
    private Checks() {
    }

    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
