// Stands in for Cast's shrunk holder of remote media listeners: its state and its listeners.
package com.google.android.gms.internal.cast;

import java.util.concurrent.CopyOnWriteArrayList;

public class i7_2 {
    public final CopyOnWriteArrayList s = new CopyOnWriteArrayList();
    public int state;

    public void e(int state) {
        this.state = state;
    }
}
