// Stands in for Play services measurement's converter from shipped statements to script values: only the members called.
package report;

import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.n_2;

public final class StatementConverter {
    private StatementConverter() {
    }

    public static n_2 toValue(h4_2 statement) {
        return statement.value;
    }

    /** Checks that a scope is given to run in. */
    public static void validate(events.Holder scope) {
        if (scope == null) {
            throw new NullPointerException("null reference");
        }
    }
}
