// Stands in for Play services measurement's SDK entry (outside code, shrunk name): its log tag, listed event listeners, the measurement service and its task queue (tasks run at once).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class d1_2 {
    public final String a = "FA";
    public final List<Object> e = new ArrayList<>();
    public Service i;

    /** The measurement service's listener registration. */
    public interface Service {
        void registerOnMeasurementEventListener(c1 listener) throws RemoteException;
    }

    public void f(Runnable task) {
        task.run();
    }
}
