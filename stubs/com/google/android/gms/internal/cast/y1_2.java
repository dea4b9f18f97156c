// Stands in for Cast's shrunk logger: debug lines to android.util.Log.
package com.google.android.gms.internal.cast;

import android.util.Log;

public final class y1_2 {
    private final String tag;

    public y1_2(String tag) {
        this.tag = tag;
    }

    public void b(String message, Object... args) {
        Log.d(tag, String.format(message, args));
    }
}
