// Stands in for a shrunk PAL nonce loader.
package com.google.android.gms.internal.pal;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class zb_2 {
    public final Context context;
    public final ExecutorService executor;
    public final je_2 settings;

    public zb_2(Context context, ExecutorService executor, je_2 settings) {
        this.context = context;
        this.executor = executor;
        this.settings = settings;
    }
}
