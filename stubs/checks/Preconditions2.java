// Stands in for Play services' Preconditions under the location source's shrunk name (outside code): hands on to the served Preconditions.
package checks;

import com.google.android.gms.common.internal.Preconditions;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }

    /** The message comes first here. */
    public static String checkNotEmpty(Object message, String value) {
        return Preconditions.checkNotEmpty(value, message);
    }
}
