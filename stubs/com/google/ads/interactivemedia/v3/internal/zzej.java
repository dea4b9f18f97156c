// Stands in for the IMA SDK's shrunk logger (outside code): hands on to android.util.Log.
package com.google.ads.interactivemedia.v3.internal;

import android.util.Log;

public final class zzej {
    private zzej() {}

    public static void b(String message, Throwable error) {
        Log.e("IMASDK", message, error);
    }
}
