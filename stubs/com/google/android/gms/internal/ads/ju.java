// Stands in for the Mobile Ads SDK's shrunk query info callback (outside code): the signals or an error.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface ju {
    void w0(String query, String requestJson, Bundle extras) throws RemoteException;

    void zzb(String error) throws RemoteException;
}
