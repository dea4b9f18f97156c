// Stands in for Kotlin's Intrinsics under this package's name for it (checks.KotlinChecks is the same).
package runtime;

public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        checks.KotlinChecks.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return checks.KotlinChecks.areEqual(first, second);
    }
}
