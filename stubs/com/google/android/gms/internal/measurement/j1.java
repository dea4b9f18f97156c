// Stands in for Play services measurement's deferred listener registration (outside code, shrunk name): registers on the service once it is there.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public final class j1 implements Runnable {
    private final d1_2 dispatcher;
    private final c1 listener;
    private final int kind;

    public j1(d1_2 dispatcher, c1 listener, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (dispatcher.i == null) {
            return;
        }
        try {
            dispatcher.i.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            android.util.Log.w(dispatcher.a, "Failed to register event listener.", e);
        }
    }
}
