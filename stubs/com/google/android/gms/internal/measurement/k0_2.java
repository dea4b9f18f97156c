// Stands in for Play services measurement's shrunk install referrer service proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public final class k0_2 extends com.google.android.gms.internal.ads.i1_2 implements j0_2 {
    public k0_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
