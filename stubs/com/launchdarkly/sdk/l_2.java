// Stands in for LaunchDarkly's shrunk LDValue converters (LDValue.Convert): from a flag value to a Java value.
package com.launchdarkly.sdk;

public final class l_2 {
    /** Boolean */
    public static final l_2 a = new l_2();
    /** Double */
    public static final l_2 b = new l_2();
    /** String */
    public static final l_2 c = new l_2();

    private l_2() {
    }

    public Object convert(LDValue value) {
        return this == a ? (Object) value.a() : this == b ? (Object) value.b() : value.o();
    }
}
