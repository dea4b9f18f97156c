// Stands in for a library's shrunk flag holder (outside code, shrunk name, with a kotlinx.coroutines helper merged in): c_3 says whether the image decoder reads an encoded image's colour space; off unless set; m counts a context's thread context elements.
package com.launchdarkly.sdk.android;

import com.facebook.common.internal.Supplier;
import com.facebook.common.internal.Suppliers;

public final class v0_2 {
    public static Supplier<Boolean> c_3 = Suppliers.BOOLEAN_FALSE;

    private v0_2() {
    }

    /** threadContextElements(context): how many of the context's elements are thread context elements. */
    public static Object m(kotlin.coroutines.CoroutineContext context) {
        return context.fold(0, (count, element) -> element instanceof kotlinx.coroutines.ThreadContextElement ? (Integer) count + 1 : count);
    }
}
