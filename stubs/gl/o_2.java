// Stands in for Kotlin's KProperty (kotlin.reflect) under its shrunk name (outside code): the property a delegate is told of, handing on to the real one.
package gl;

import kotlin.reflect.KProperty;

public final class o_2 {
    public final KProperty<?> property;

    public o_2(KProperty<?> property) {
        this.property = property;
    }
}
