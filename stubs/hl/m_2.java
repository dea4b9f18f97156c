// Stands in for Kotlin's ArraysKt under its shrunk name (outside code).
package hl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class m_2 {
    private m_2() {
    }

    /** toList */
    public static List g0(Object[] items) {
        // Always a new ArrayList here; Kotlin's toList gives read-only lists for sizes 0 and 1.
        return new ArrayList<>(Arrays.asList(items));
    }
}
