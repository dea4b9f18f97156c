// Stands in for a shrunk library internal class (notifee's context holder was merged into it): only the members called.
package com.google.android.gms.internal.pal;

import android.content.Context;

public final class ba_2 {

    /** The application context notifee keeps once it is initialised. */
    public static Context a_5;

    private ba_2() {}
}
