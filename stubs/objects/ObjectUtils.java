// Stands in for Guava's MoreObjects (shrunk): the first of two values that is not null.
package objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static Object firstNonNull(Object first, Object second) {
        if (first != null) {
            return first;
        }
        if (second == null) {
            throw new NullPointerException("Both parameters are null");
        }
        return second;
    }
}
