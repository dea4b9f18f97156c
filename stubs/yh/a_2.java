// Stand-in for Kotlin's shrunk Intrinsics (yh.a_2): hands on to kotlin.jvm.internal.Intrinsics.
package yh;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void q(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Null-safe equality. */
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
