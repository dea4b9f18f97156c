// Stands in for Play services' Preconditions (outside code, shrunk).
package preconditions;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
