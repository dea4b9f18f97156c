// Stands in for Play services ads' shrunk delegate creator proxy tk_2 (outside code): only the members called.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class tk_2 implements vk_2 {
    private final IBinder remote;

    public tk_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
