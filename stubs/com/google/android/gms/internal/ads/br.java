// Stands in for Play services ads' shrunk offline utils proxy br (outside code): only the members called.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class br implements dr {
    private final IBinder remote;

    public br(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
