// Stands in for the Mobile Ads SDK's shrunk flag access (outside code): every flag reads its default.
package com.google.android.gms.internal.ads;

public final class tf_2 {
    public static final tf_2 d = new tf_2();

    public final Source c = new Source();

    /** The flag source. */
    public static final class Source {
        public Object b(li_2 flag) {
            return flag.defaultValue;
        }
    }
}
