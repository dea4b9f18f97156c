// Stands in for Kotlin's Intrinsics under a shrunk name: hands on to kotlin.jvm.internal.Intrinsics.
package checks;

public final class NullChecks {
    private NullChecks() {}

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
