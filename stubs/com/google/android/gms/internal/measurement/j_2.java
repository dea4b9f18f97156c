// Stands in for Play services measurement's shrunk script callable (a named function called with unevaluated arguments).
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class j_2 implements n_2 {
    public final String f;

    protected j_2(String name) {
        this.f = name;
    }

    /** Calls the function from the scope; the arguments are evaluated there. */
    public abstract n_2 b(events.Holder scope, List<n_2> args);

    @Override
    public String zzf() {
        return "[function " + f + "]";
    }
}
