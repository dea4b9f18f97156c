// Stands in for Play services' Preconditions under its shrunk name: hands on to the served Preconditions.
package preconditions;

import com.google.android.gms.common.internal.Preconditions;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
