// Stands in for Play services' Preconditions: only the members called.
package preconditions;

import android.text.TextUtils;

public final class Checks {
    private Checks() {
    }

    public static String requireNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
