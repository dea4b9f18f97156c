// Stands in for Play services' Preconditions under another shrunk name: hands on to the served Preconditions.
package common;

import com.google.android.gms.common.internal.Preconditions;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
