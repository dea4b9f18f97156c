// Stands in for Cast's shrunk network utilities for API 23 and up (a stand-in that watches nothing), merged with its route list holder.
package com.google.android.gms.internal.cast;

import android.content.Context;

import java.util.List;

public final class k0_2 extends i0_2 {
    public final Context context;
    public final o4_2 executor;
    /** The routes found. */
    public List t0;

    public k0_2(Context context, o4_2 executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public void zza() {
    }
}
