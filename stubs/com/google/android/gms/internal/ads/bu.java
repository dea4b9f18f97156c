// Stands in for Play services ads' shrunk binder creator bu (outside code): only the members called.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public interface bu {
    Object h(IBinder binder);
}
