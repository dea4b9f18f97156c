// Stands in for a library's shrunk flag holder (outside code, shrunk name): c_3 says whether the image decoder reads an encoded image's colour space; off unless set.
package com.launchdarkly.sdk.android;

import com.facebook.common.internal.Supplier;
import com.facebook.common.internal.Suppliers;

public final class v0_2 {
    public static Supplier<Boolean> c_3 = Suppliers.BOOLEAN_FALSE;

    private v0_2() {
    }
}
