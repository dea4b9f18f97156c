// Stands in for the Mobile Ads SDK's shrunk URL update callback proxy (outside code): its error call over the binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class tr extends i1_2 implements ur {
    public tr(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.signals.IUpdateUrlsCallback");
    }

    public void b(String error) throws RemoteException {
        Parcel data = l2();
        data.writeString(error);
        O3(2, data);
    }
}
