// Stands in for Play services measurement's script helpers (argument checks, number conversions, equality), and the shrunk null check and text join other shrunk code calls under this name.
package support;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.n_2;

import java.util.List;

public final class Helpers {
    private Helpers() {
    }

    /** The text followed by the number. */
    public static String concat(String text, int number) {
        return text + number;
    }

    /** Fails with NullPointerException on null, as the shrunk code's checks do. */
    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static g0_2 opFor(String name) {
        try {
            return g0_2.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new IllegalArgumentException("Unsupported commandName " + name);
        }
    }

    public static void checkArgs(g0_2 op, int count, List args) {
        checkArgsByName(op.name(), count, args);
    }

    public static void checkArgsByName(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
        }
    }

    public static void checkMinArgs(g0_2 op, int count, List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", op.name(), count, args.size()));
        }
    }

    /** JavaScript's ToInt32. */
    public static int toInt32(Double value) {
        if (value == null || value.isNaN() || value.isInfinite() || value == 0.0) {
            return 0;
        }
        double truncated = value > 0 ? Math.floor(value) : Math.ceil(value);
        return (int) (long) (truncated % 4294967296.0);
    }

    /** JavaScript's ToUint32. */
    public static long toUint32(Double value) {
        return toInt32(value) & 0xffffffffL;
    }

    /** Strict equality (===). */
    public static boolean identityEquals(n_2 left, n_2 right) {
        if (left.getClass() != right.getClass()) {
            return false;
        }
        if (left instanceof g_2) {
            return left.zze().doubleValue() == right.zze().doubleValue();
        }
        return left == right || left.equals(right);
    }

    /** A number that is a whole, non-negative index. */
    public static boolean isInteger(n_2 value) {
        if (!(value instanceof g_2)) {
            return false;
        }
        double d = value.zze();
        return !Double.isInfinite(d) && d >= 0 && d == Math.floor(d);
    }
}
