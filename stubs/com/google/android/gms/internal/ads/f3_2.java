// Stands in for Play services ads' shrunk disposable f3_2 (outside code): only the members called.
package com.google.android.gms.internal.ads;

public class f3_2 {
    public boolean released;

    public void A() {
        released = true;
    }
}
