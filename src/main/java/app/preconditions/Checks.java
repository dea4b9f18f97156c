/*
 * Checks a reference for null and hands the same reference back, so a check can wrap an argument
 * inline, as in this.value = checkNotNull(value).
 */
package app.preconditions;

/**
 * Null checks that throw NullPointerException.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNullWithMessage(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
