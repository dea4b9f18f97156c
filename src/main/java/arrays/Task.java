package arrays;

import java.util.Arrays;

/** Array helpers. */
public final class Task {
    private Task() {}

    /** The bytes of array from fromIndex up to (not with) toIndex. */
    public static byte[] copyOfRange(int fromIndex, int toIndex, byte[] array) {
        // Throws if fromIndex > toIndex; a toIndex past the end pads with zeros.
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }
}
