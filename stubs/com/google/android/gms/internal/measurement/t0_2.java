// Stands in for Play services' shrunk bundle receiver: the callback a measurement call answers with a Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface t0_2 {
    void U(Bundle bundle) throws RemoteException;
}
