// Stands in for Play services measurement's shrunk result callback of the measurement API (the result under "r").
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface t0_2 {
    void U(Bundle result) throws RemoteException;
}
