// Stands in for Play services' shrunk event listener interface: receives each logged event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface w0_2 {
    void B2(long timestamp, String origin, String name, Bundle params) throws RemoteException;
}
