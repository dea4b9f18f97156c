// Stands in for the Mobile Ads SDK's shrunk flag list (outside code): the flags the app reads, at their defaults.
package com.google.android.gms.internal.ads;

public final class qi_2 {
    /** Query info generation enabled. */
    public static final li_2 S4 = new li_2(Boolean.TRUE);
    /** Request JSON kept by request id. */
    public static final li_2 E4 = new li_2(Boolean.FALSE);

    private qi_2() {}
}
