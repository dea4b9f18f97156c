// Stands in for Kotlin's EmptyMap (kotlin.collections) under its shrunk name (outside code): f is its instance, emptyMap().
package pk;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class r_2 {
    public static final Map<Object, Object> f = MapsKt.emptyMap();

    private r_2() {
    }
}
